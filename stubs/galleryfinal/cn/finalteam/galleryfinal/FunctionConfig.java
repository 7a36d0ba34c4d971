// Stand-in for GalleryFinal 1.4.x (cn.finalteam.galleryfinal.FunctionConfig): what one gallery opening
// allows: the camera, how many photos, which are already selected (as their paths, like the library).
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class FunctionConfig {

    private final boolean enableCamera;
    private final int maxSize;
    private final ArrayList<String> selected;

    private FunctionConfig(Builder b) {
        enableCamera = b.enableCamera;
        maxSize = b.maxSize;
        selected = b.selected;
    }

    public boolean isEnableCamera() {
        return enableCamera;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public ArrayList<String> getSelectedList() {
        return selected;
    }

    public static class Builder {
        private boolean enableCamera = true;
        private int maxSize = 9;
        private ArrayList<String> selected = new ArrayList<>();

        public Builder setEnableCamera(boolean enableCamera) {
            this.enableCamera = enableCamera;
            return this;
        }

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setSelected(List<PhotoInfo> selected) {
            this.selected = new ArrayList<>();
            if (selected != null) {
                for (PhotoInfo info : selected) {
                    if (info != null) this.selected.add(info.getPhotoPath());
                }
            }
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
