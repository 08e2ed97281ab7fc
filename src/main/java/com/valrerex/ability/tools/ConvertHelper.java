/*
 * Maps a list to a new list through a caller-supplied converter and drops every null result. Both
 * overloads return null, not an empty list, when the input is empty per ArrayUtils.isEmpty or the
 * converter is null.
 */
package com.valrerex.ability.tools;

import java.util.ArrayList;
import java.util.List;

public class ConvertHelper {
    public static <D, S> List<D> convert(List<S> textList, IConverter<S, D> converter) {
        if (ArrayUtils.isEmpty(textList) || converter == null) {
            return null;
        }
        List<D> realList = new ArrayList<>(textList.size());
        for (S text : textList) {
            D rest = converter.convert(text);
            if (rest != null) {
                realList.add(rest);
            }
        }
        return realList;
    }

    public interface IConverter<S, D> {
        D convert(S src);
    }

    public static <D, S> List<D> convert(List<S> textList, IPositionConverter<S, D> converter) {
        if (ArrayUtils.isEmpty(textList) || converter == null) {
            return null;
        }
        List<D> realList = new ArrayList<>(textList.size());
        for (S text : textList) {
            // The position is the count of results kept so far, not the source index: if "a"
            // converts to null, "b" gets 0 and "c" gets 1.
            D rest = converter.convert(text, realList.size());
            if (rest != null) {
                realList.add(rest);
            }
        }
        return realList;
    }

    public interface IPositionConverter<S, D> {
        D convert(S src, int position);
    }
}
