/*
 * Holds the binding variable ids of this module's data-binding layouts: _all and viewModel.
 */
package com.demo.chatgpt;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
