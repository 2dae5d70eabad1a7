/*
 * Lets tests check how the runtime handles exceptions thrown from component members. Each
 * function, getter and setter either returns a fixed value or throws a PermissionException, a
 * plain RuntimeException or a YailRuntimeError. The Return variants declare a String result, so
 * the same throws are also covered on members that have a return type. Two designer properties
 * make the component throw during initialization: directly in Initialize, or through the runnable
 * registered in the constructor.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

/**
 * ExceptionComponent is an internal component to test how App Inventor handles RuntimException.
 */
public class ExceptionComponent extends AndroidNonvisibleComponent implements Component {
    // Property backing fields for ThrowOnInitialize.
    private boolean throwOnInitialize = false;

    // Property backing fields for ThrowAfterInitialize.
    boolean throwAfterInitialize = false;

    /**
     * The runnable is given this component at construction, so ThrowExceptionAfterInitialize can
     * still be set before the form initializes.
     */
    public ExceptionComponent(ComponentContainer container) {
        super(container.$form());
        // Ask runtime to notify us on initialize to support ThrowAfterInitialize testing.
        form.registerForOnInitialize(new ExceptionComponentInitializeRunnable(this));
    }

    @SimpleFunction
    public void FunctionNormal() {}

    @SimpleFunction
    public String FunctionNormalReturn() {
        // Always returns the constant "Return", so a test can check that normal return values pass
        // through.
        return "Return";
    }

    @SimpleProperty
    public int GetterNormal() {
        return 0;
    }

    @SimpleProperty
    public int GetterThrowPermissionException() {
        // Getter and setter use different messages, "getter.permission" and "setter.permission",
        // so a test can tell which accessor threw.
        throw new PermissionException("getter.permission");
    }

    @SimpleProperty
    public int GetterThrowRuntimeException() {
        // A plain RuntimeException with no message, unlike ThrowRuntimeExceptionWithMessage.
        throw new RuntimeException();
    }

    @SimpleProperty
    public int GetterThrowYailRuntimeError() {
        // The second argument, "Getter", "Setter" or "Function", tells which kind of member raised
        // the error.
        throw new YailRuntimeError("ThrowYailRuntimeError", "Getter");
    }

    // Throws here if property ThrowOnInitialize is true.
    public void Initialize() {
        if (throwOnInitialize) {
          throw new RuntimeException();
        }
    }

    /**
     * The value is ignored; this setter exists as the baseline that does not throw.
     */
    @SimpleProperty
    public void SetterNormal(int ignoredValue) {}

    @SimpleProperty
    public void SetterThrowPermissionException(int ignoredValue) {
        throw new PermissionException("setter.permission");
    }

    @SimpleProperty
    public void SetterThrowRuntimeException(int ignoredValue) {
        throw new RuntimeException();
    }

    @SimpleProperty
    public void SetterThrowYailRuntimeError(int ignoredValue) {
        throw new YailRuntimeError("ThrowYailRuntimeError", "Setter");
    }

    // Property to go with ThrowAfterInitialize tests.
    // If true, the component throws an exception after initialize.
    @SimpleProperty
    @DesignerProperty(defaultValue = "false",
        editorType = "boolean")
    public void ThrowExceptionAfterInitialize(boolean throwAfterInitialize) {
        // The field is package-private rather than private, so code outside this class in the same
        // package can read it.
        this.throwAfterInitialize = throwAfterInitialize;
    }

    // Property to go with ThrowOnInitialize tests.
    // If true, the component throws an exception on initialize.
    @SimpleProperty
    @DesignerProperty(defaultValue = "false",
        editorType = "boolean")
    public void ThrowExceptionOnInitialize(boolean throwOnInitialize) {
        // Read only when Initialize runs, so it must be set before then to take effect.
        this.throwOnInitialize = throwOnInitialize;
    }

    @SimpleFunction
    public void ThrowPermissionException(String message) {
        throw new PermissionException(message);
    }

    @SimpleFunction
    public String ThrowPermissionExceptionReturn(String message) {
        // Never returns; the String type exists only so the return path of a function that throws
        // is covered.
        throw new PermissionException(message);
    }

    @SimpleFunction
    public void ThrowRuntimeException() {
        throw new RuntimeException();
    }

    @SimpleFunction
    public String ThrowRuntimeExceptionReturn() {
        // Same throw as ThrowRuntimeException, but declared with a String result.
        throw new RuntimeException();
    }

    @SimpleFunction
    public void ThrowRuntimeExceptionWithMessage(String message) {
        throw new RuntimeException(message);
    }

    @SimpleFunction
    public String ThrowRuntimeExceptionWithMessageReturn(String message) {
        // The caller's message is carried into the exception unchanged, null included.
        throw new RuntimeException(message);
    }

    @SimpleFunction
    public void ThrowYailRuntimeError() {
        throw new YailRuntimeError("ThrowYailRuntimeError", "Function");
    }

    @SimpleFunction
    public String ThrowYailRuntimeErrorReturn() {
        // Identical to ThrowYailRuntimeError apart from the declared String result.
        throw new YailRuntimeError("ThrowYailRuntimeError", "Function");
    }
}
