/*
 * Subclasses TypeToken with ArrayList<City> as its type argument.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import weather.City;

class CityListTypeToken extends TypeToken<ArrayList<City>> {
    public CityListTypeToken() {
        super();
    }
}
