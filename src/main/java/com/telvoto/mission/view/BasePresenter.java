/*
 * Keeps the view a presenter drives and links the two both ways; start() only shows loading, and
 * destroy() clears the link on both sides, after which getView() returns null and start() does
 * nothing.
 */
package com.telvoto.mission.view;

public class BasePresenter<T extends BaseContract.View> implements BaseContract.Presenter {

    /**
     * View 接口
     */
    private T mView;

    public BasePresenter(T view) {
        setView(view);
    }

    /**
     * 设置 View 接口，保存，并通知 View. setPresenter()
     */
    protected void setView(T view) {
        mView = view;
        // Runs from the constructor, so a null view throws here and the view receives this
        // presenter before any subclass constructor body runs.
        mView.setPresenter(this);
    }

    /**
     * 获取 View 接口
     */
    protected final T getView() {
        return mView;
    }

    @Override
    public void start() {
        T view = getView();
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void destroy() {
        T view = getView();
        mView = null;

        if (view != null) {
            view.setPresenter(null);
        }
    }

}
