/*
 * Declares the generic view and presenter roles for the screens in this package: each view is
 * typed to one presenter kind, and a presenter is started once wired and later torn down with
 * destroy().
 */
package com.telvoto.mission.view;

public interface BaseContract {

    interface View<T extends Presenter> {
        /**
         * 设置 Presenter
         *
         * @param presenter {@link Presenter}
         */
        void setPresenter(T presenter);

        /**
         * 显示加载
         */
        void showLoading();

        /**
         * 隐藏加载
         */
        void hideLoading();

        /**
         * 显示错误提示
         *
         * @param errMsg 错误信息
         */
        void showError(String errMsg);
    }

    interface Presenter {
        /**
         * MVP 模式创建完成，开始工作
         */
        void start();

        /**
         * MVP 模式销毁
         */
        void destroy();
    }

}
