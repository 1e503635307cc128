/*
 * Subclasses TypeToken with ArrayList<Integer> as its type argument.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
    public IntegerListTypeToken() {
        super();
    }
}
