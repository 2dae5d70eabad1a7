/*
 * Turns byte arrays into text through TextCodec, descending into lists so nested byte arrays are
 * decoded too, and passes every other value through unchanged.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Recursively converts byte arrays, also inside lists, into strings.
 */
final class EvalDataConverter extends DataConverter {

  private Object convertRecursive(Object input) {
    if (input instanceof byte[]) {
      return TextCodec.decode((byte[]) input);
    } else if (input instanceof List) {
      List listIn = (List) input;
      // A new list is built rather than editing the input, so [bytes, [bytes, 5]] becomes [text,
      // [text, 5]].
      List listOut = new ArrayList<Object>(listIn.size());
      for (Object elem : listIn) {
        listOut.add(convertRecursive(elem));
      }
      return listOut;
    } else {
      return input;
    }
  }

  @Override
  public Object convert(Object input) {
    return convertRecursive(input);
  }

  @Override
  public String toString() {
    return "Eval<Object>";
  }
}
