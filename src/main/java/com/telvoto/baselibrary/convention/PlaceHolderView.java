/*
 * A view that stands in for a fragment's content while it has none (loading, empty, error);
 * BaseFragment keeps the one it is given.
 */
package com.telvoto.baselibrary.convention;

public interface PlaceHolderView {
}
