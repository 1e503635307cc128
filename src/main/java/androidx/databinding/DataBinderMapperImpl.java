package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, which Android's build generates for an app with data
 * binding: it joins the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velmelix.weather.iweather.weatheriphone.DataBinderMapperImpl());
    }
}
