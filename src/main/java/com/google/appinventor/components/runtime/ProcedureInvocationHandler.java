/*
 * Backs a dynamic proxy: each interface method call is routed to the YailProcedure registered
 * under the method's name, with fallbacks for hashCode, toString and equals, and an error for any
 * other method.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

final class ProcedureInvocationHandler implements InvocationHandler {

    final HashMap procedures;
    final Object[] values;
    final Class[] types;

    ProcedureInvocationHandler(HashMap p, Object[] v, Class[] t) {
        procedures = p;
        values = v;
        types = t;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String methodName = method.getName();
        YailProcedure proc = (YailProcedure) procedures.get(methodName);
        if (proc != null) { // If there is procedure named the same as method
            return proc.call(args); // call the procedure
        }
        // The values' hash codes are joined as decimal text and that text is hashed; for example,
        // values hashing to 12 and 5 give "125".hashCode().
        if (methodName.equals("hashCode")) {
            StringBuilder sb = new StringBuilder();
            for (Object value : values) {
                sb.append(value.hashCode());
            }
            return sb.toString().hashCode();
        } else if (methodName.equals("toString")) {
            return "Proxy implements " + Arrays.toString(types);
        } else if (methodName.equals("equals")) {
            // Two objects count as equal when their hash codes match; a null argument is never
            // equal.
            return args[0] != null && proxy.hashCode() == args[0].hashCode();
        }
        throw JavaReflector.ReflectionUtil.buildException(new Object[]{types, method}, "CreateInstanceFromInterface",
                "没有实现接口的 " + methodName + " 方法");
    }

}
