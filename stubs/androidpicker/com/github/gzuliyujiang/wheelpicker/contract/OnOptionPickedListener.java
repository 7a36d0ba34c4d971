// Stand-in for AndroidPicker 4 (com.github.gzuliyujiang.wheelpicker): the confirmed choice of an OptionPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
