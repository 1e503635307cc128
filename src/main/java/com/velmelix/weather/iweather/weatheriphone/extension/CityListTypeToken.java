/*
 * Subclasses J4.a with ArrayList<City> as its type argument.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import java.util.ArrayList;

import weather.City;

class CityListTypeToken extends J4.a<ArrayList<City>> {
    public CityListTypeToken() {
        super();
    }
}
