package weather;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherResponseTest {

    private static final String JSON = "{\"status\":\"ok\",\"update\":1.7E9,"
            + "\"cc\":{\"txt\":\"Sunny\",\"s\":\"d000\",\"station\":\"Berlin\",\"t\":21,\"rh\":40,\"ws\":3.5,\"p\":1012},"
            + "\"fcd\":[{\"dt\":\"2026-12-16\",\"tn\":2,\"tx\":9,\"rise\":\"08:10\",\"set\":\"15:55\"}],"
            + "\"fch\":[{\"dt\":\"2026-12-16 10:00\",\"t\":5,\"txt\":\"Cloudy\",\"ws\":2.0}]}";

    @Test
    public void gsonReadsTheApiKeysIntoTheModel() {
        WeatherResponse response = new Gson().fromJson(JSON, WeatherResponse.class);

        assertEquals("ok", response.getStatus());
        assertEquals("d000", response.getCurrent().getSky());
        assertEquals("Berlin", response.getCurrent().getStation());
        DailyForecast day = (DailyForecast) response.getDailyForecasts().get(0);
        assertEquals(Integer.valueOf(9), day.getMaxTemperature());
        assertEquals("08:10", day.getSunrise());
        HourlyForecast hour = (HourlyForecast) response.getHourlyForecasts().get(0);
        assertEquals(Integer.valueOf(5), hour.getTemperature());
        assertEquals("Cloudy", hour.getText());

        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("ok", parcel.readString());
        assertEquals(1, parcel.readByte());
        assertEquals(1.7E9, parcel.readDouble(), 0.0);
    }
}
