/*
 * Reuses InsertResponseHandler for a delete's batch reply, passing the storage and both procedures
 * taken from the delete's ResultHandler.
 */
package com.google.appinventor.components.runtime;

/**
 * Reads the reply of a delete's batch request with the delete's own procedures.
 */
class BatchDeleteCallback extends InsertResponseHandler {
  BatchDeleteCallback(ResultHandler handler) {
    super(handler.storage, handler.failureProcedure, handler.successProcedure);
  }
}
