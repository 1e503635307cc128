/*
 * Subclasses J4.a with ArrayList<Integer> as its type argument.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import java.util.ArrayList;

class IntegerListTypeToken extends J4.a<ArrayList<Integer>> {
    public IntegerListTypeToken() {
        super();
    }
}
