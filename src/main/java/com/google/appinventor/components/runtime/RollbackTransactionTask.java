/*
 * Runnable that ends the holder's database transaction. Any exception from endTransaction goes to
 * the owner's OnError under RollbackTransaction with code -114 instead of propagating.
 */
package com.google.appinventor.components.runtime;

/**
 * 数据库事务回滚任务 - 执行数据库事务的回滚操作
 */
class RollbackTransactionTask implements Runnable {
    final SQLite.TransactionHolder holder;

    RollbackTransactionTask(SQLite.TransactionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            holder.database.endTransaction();
        } catch (Exception e) {
            holder.owner.OnError("RollbackTransaction", -114, e.getMessage());
        }
    }
}
