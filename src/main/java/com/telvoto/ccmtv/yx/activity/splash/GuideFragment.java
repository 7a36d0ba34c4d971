/*
 * Fragment that shows one full-screen image whose drawable resource id is passed in the arguments
 * bundle under "imageId". The one-argument constructor stores the id, and onCreateView reads it
 * back and builds an ImageView in code instead of inflating a layout.
 */
package com.telvoto.ccmtv.yx.activity.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

@SuppressLint("ValidFragment")
public class GuideFragment extends Fragment {
    /**
     * The framework recreates fragments through this empty constructor and restores the saved
     * arguments, so the image id survives recreation.
     */
    public GuideFragment() {
    }

    public GuideFragment(int imageId) {
        Bundle bundle = new Bundle();
        bundle.putInt("imageId", imageId);
        setArguments(bundle);
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // requireArguments throws if the fragment was built with the empty constructor and never
        // given arguments.
        imageView.setImageResource(requireArguments().getInt("imageId"));
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
