/*
 * Holds one process-wide list of FilePickerObserver instances, and each observer removes itself in
 * notifySelf.
 */
package com.telvoto.baselibrary.filePicker.observer

//观察者受类
object FilePickerSubject {
    private var observers: MutableList<FilePickerObserver> = ArrayList()

    /**
     * Returns the live list, so later additions and removals show up to any caller holding it.
     */
    fun getObservers(): MutableList<FilePickerObserver> = observers

    /**
     * 增加观察者
     * @param observer 观察者
     */
    fun addObserver(observer: FilePickerObserver) {
        observers.add(observer)
    }

    /**
     * 删除观察者
     * @param observer 观察者
     */
    fun removeObserver(observer: FilePickerObserver) {
        // Removes only the first match, so an observer added twice stays listed once.
        if (observers.contains(observer)) {
            observers.remove(observer)
        }
    }

    /**
     * 清除观察者
     */
    fun removeObservers() {
        observers.clear()
    }
}
