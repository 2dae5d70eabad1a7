/*
 * Runnable that fires the DatabaseOpened event on the owner reached through the holder's helper.
 */
package com.google.appinventor.components.runtime;

/**
 * 数据库打开事件回调任务 - 在数据库成功打开后回调通知所有者组件
 */
class DatabaseOpenedTask implements Runnable {
    final DatabaseOpenHolder holder;

    DatabaseOpenedTask(DatabaseOpenHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.helper.owner.DatabaseOpened();
    }
}
