/*
 * Typed layer over the base delivery methods. deliverSuccess and deliverFailure cast their
 * argument to ResultPayload and route it through handleSuccess and handleFailure. These call the
 * base versions, so subclasses can override the typed hooks.
 */
package com.google.appinventor.components.runtime;

/**
 * 类型化异步处理器 - 处理带类型信息的异步结果
 */
public class TypedAsyncHandler extends AsyncTaskBase {
    protected void handleSuccess(ResultPayload result) {
        super.deliverSuccess(result);
    }

    @Override
    protected void deliverFailure(final Object error) {
        handleFailure((ResultPayload) error);
    }

    protected void handleFailure(ResultPayload error) {
        super.deliverFailure(error);
    }

    @Override
    protected void deliverSuccess(final Object result) {
        handleSuccess((ResultPayload) result);
    }
}
