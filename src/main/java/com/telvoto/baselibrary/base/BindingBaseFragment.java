/*
 * Returns layout id 0, so BaseFragment builds its view through initDataBinding.
 */
package com.telvoto.baselibrary.base;

public class BindingBaseFragment extends BaseFragment {

    @Override
    protected int getContentLayoutId() {
        return 0;
    }
}
