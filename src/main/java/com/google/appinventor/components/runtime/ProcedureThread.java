/*
 * Runs a YailProcedure on its own thread and hands the result to the active form's UI thread. A
 * runtime failure is rethrown with a message that tells wrong-thread UI access apart from other
 * errors.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

public final class ProcedureThread extends Thread {
  final YailProcedure procedure;
  final String name;
  final YailProcedure callback;
  public ProcedureThread(YailProcedure procedure, String name, YailProcedure callback){
    this.procedure=procedure;
    this.name=name;
    this.callback=callback;
  }
  @Override
  public void run(){
    try{Object result=procedure.call();
    Form.getActiveForm().runOnUiThread(new ProcedureResultRunnable(this, result));
    }catch(RuntimeException e){
     Throwable cause=e;
      // 沿异常链查找是否由非界面线程访问界面组件引起
      while(!cause.getClass().getName().endsWith("$CalledFromWrongThreadException")){
        Throwable tmp=cause.getCause();
        if(tmp==null){
          throw new RuntimeException("后台线程运行出错："+cause.getMessage());
        }
        cause=tmp;
      }
      throw new RuntimeException("不能在后台线程里面访问界面组件");
    }
  }
}
