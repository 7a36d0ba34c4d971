// Stand-in for Aliyun real-person verification (com.alibaba.security.realidentity.RPConfig): options of a
// verification.
package com.alibaba.security.realidentity;

public class RPConfig {

    private final boolean needSound;

    public RPConfig(Builder builder) {
        needSound = builder.needSound;
    }

    public boolean isNeedSound() {
        return needSound;
    }

    public static class Builder {
        private boolean needSound;

        public Builder setNeedSound(boolean needSound) {
            this.needSound = needSound;
            return this;
        }
    }
}
