/*
 * Holds process-wide mutable state in static fields that any part of the app can read or write,
 * plus a few values fixed once at class load. There are no setters, locks or validation, so each
 * field holds whatever was last assigned. Until then, readers see Java defaults (0, 0.0, false),
 * except that the visibility flags start true and the strings start empty. The final fields
 * useFahrenheit, cityList and baseUrl are computed once when the class is first initialized and
 * never change afterwards.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import weather.City;

/**
 * Declared abstract with nothing to implement, so it cannot be instantiated and serves only as a
 * holder of static fields.
 */
public abstract class AppFlags {

    /**
     * Starts at 0 and has no range check here, so any code that uses it as an index must bound it
     * itself.
     */
    public static int cityIndex;
    /**
     * Latitude and longitude both default to 0.0, so an unassigned position reads as the point 0,0
     * and these fields alone cannot tell it apart from a real fix there.
     */
    public static double latitude;
    public static double longitude;
    /**
     * These loading, refresh, page-jump, notification, first-launch and theme flags all start
     * false, isFirstLaunch included, so each reads false until something sets it.
     */
    public static boolean isLoading;
    public static boolean isRefreshing;
    public static boolean jumpToSelectedPage;
    public static boolean isNotificationEnabled;
    public static boolean isFirstLaunch;
    public static boolean isDarkTheme;
    /**
     * The page's theme: 0 day (the start), 1 night, 2 cloudy.
     */
    public static int themeState;

    public static boolean isPremium;
    /**
     * These timestamps start at 0 and nothing here records their unit, so code comparing them must
     * agree on a unit with whoever writes them.
     */
    public static long lastUpdateTime;
    public static long lastSyncTime;
    public static long lastAlertTime;
    public static long lastLocationTime;
    /**
     * These flags start true. The log* ones let their location analytics event go once: the code
     * that sends it clears the flag.
     */
    public static boolean logVietnamLocation = true;
    public static boolean isHumidityVisible = true;
    public static boolean isPressureVisible = true;
    public static boolean logNoLocation = true;
    public static boolean logLocationError = true;
    public static boolean logLocationFound = true;
    public static boolean isAlertVisible = true;

    /**
     * Final and evaluated once during class initialization: it is true only when Random.Default.nextInt()
     * returns exactly 1 at that moment, and a later change in that value is not reflected until
     * the process restarts.
     */
    public static final boolean useFahrenheit = Random.Default.nextInt() == 1;

    /**
     * Fixed catalogue of City entries, each given as name, latitude in degrees (negative is south)
     * and longitude in degrees (negative is west), handed to ArraysKt.asList once at class load. Entries
     * are not unique by position: "Dong Hoi, Quang Binh" and "Quang Binh" carry identical
     * coordinates, so matching a city by latitude and longitude can return either one. Order
     * follows the array literal, so inserting an entry shifts the position of every later one.
     */
    public static final List<City> cityList = ArraysKt.asList(new City[]{
            new City("Tokyo", 35.6895, 139.6917),
            new City("Shanghai", 31.2304, 121.4737),
            new City("Dhaka", 23.8103, 90.4125),
            new City("Mexico City", 19.4326, -99.1332),
            new City("Beijing", 39.9042, 116.4074),
            new City("Osaka", 34.6937, 135.5022),
            new City("Karachi", 24.8607, 67.0011),
            new City("Chongqing", 29.5630, 106.5516),
            new City("Istanbul", 41.0082, 28.9784),
            new City("Buenos Aires", -34.6037, -58.3816),
            new City("Manila", 14.5995, 120.9842),
            new City("Lagos", 6.5244, 3.3792),
            new City("Tianjin", 39.1469, 117.2059),
            new City("Kinshasa", -4.4419, 15.2663),
            new City("Guangzhou", 23.1291, 113.2644),
            new City("Los Angeles", 34.0522, -118.2437),
            new City("Shenzhen", 22.5431, 114.0579),
            new City("Lahore", 31.5820, 74.3294),
            new City("Paris", 48.8566, 2.3522),
            new City("London", 51.5074, -0.1278),
            new City("Lima", -12.0464, -77.0428),
            new City("Bangkok", 13.7563, 100.5018),
            new City("Seoul", 37.5665, 126.9780),
            new City("Nagoya", 35.1815, 136.9066),
            new City("Tehran", 35.6892, 51.3890),
            new City("Chicago", 41.8781, -87.6298),
            new City("Chengdu", 30.5728, 104.0668),
            new City("Nanjing", 32.0584, 118.7969),
            new City("Xi'an", 34.3416, 108.9398),
            new City("Ho Chi Minh City", 10.8231, 106.6297),
            new City("Luanda", -8.8383, 13.2344),
            new City("Wuhan", 30.5928, 114.3055),
            new City("Dongguan", 23.0208, 113.7500),
            new City("Hangzhou", 30.2741, 120.1551),
            new City("Foshan", 23.0293, 113.1068),
            new City("Shenyang", 41.8057, 123.4315),
            new City("Baghdad", 33.3128, 44.3615),
            new City("Moscow", 55.7558, 37.6173),
            new City("Helsinki", 60.1699, 24.9384),
            new City("Sapporo", 43.0618, 141.3545),
            new City("Oslo", 59.9139, 10.7522),
            new City("Riyadh", 24.7136, 46.6753),
            new City("Anchorage", 61.2181, -149.9003),
            new City("Dubai", 25.2048, 55.2708),
            new City("Singapore", 1.3521, 103.8198),
            new City("Kuala Lumpur", 3.1390, 101.6869),
            new City("Phoenix", 33.4484, -112.0740),
            new City("Dakar", 14.7167, -17.4677),
            new City("Miami", 25.7617, -80.1918),
            new City("Cairo", 30.0444, 31.2357),
            new City("Darwin", -12.4634, 130.8456),
            new City("Yakutsk", 62.0333, 129.7333),
            new City("Norilsk", 69.3535, 88.2023),
            new City("Oymyakon", 63.4667, 142.7833),
            new City("Verkhoyansk", 67.5500, 133.3833),
            new City("Harbin", 45.7500, 126.6500),
            new City("Yellowknife", 62.4500, -114.3500),
            new City("Ulaanbaatar", 47.9167, 106.9167),
            new City("Fairbanks", 64.8378, -147.7164),
            new City("Winnipeg", 49.8951, -97.1384),
            new City("International Falls", 48.6000, -93.4000),
            new City("Saint Petersburg", 59.9343, 30.3351),
            new City("Novosibirsk", 55.0084, 82.9357),
            new City("Yekaterinburg", 56.8389, 60.6057),
            new City("Kazan", 55.8304, 49.0661),
            new City("Nizhny Novgorod", 56.2965, 43.9361),
            new City("Chelyabinsk", 55.1644, 61.4368),
            new City("Samara", 53.1959, 50.1008),
            new City("Rostov-on-Don", 47.2357, 39.7015),
            new City("Ufa", 54.7388, 55.9721),
            new City("São Paulo", -23.5505, -46.6333),
            new City("Rio de Janeiro", -22.9068, -43.1729),
            new City("Brasília", -15.7939, -47.8828),
            new City("Salvador", -12.9777, -38.5016),
            new City("Fortaleza", -3.7172, -38.5433),
            new City("Belo Horizonte", -19.9167, -43.9345),
            new City("Manaus", -3.1190, -60.0217),
            new City("Curitiba", -25.4284, -49.2733),
            new City("Recife", -8.0476, -34.8770),
            new City("Porto Alegre", -30.0346, -51.2177),
            new City("Jakarta", -6.2088, 106.8456),
            new City("Surabaya", -7.2575, 112.7521),
            new City("Bandung", -6.9175, 107.6191),
            new City("Medan", 3.5952, 98.6722),
            new City("Bekasi", -6.2349, 106.9896),
            new City("Depok", -6.4025, 106.7942),
            new City("Tangerang", -6.1783, 106.6319),
            new City("Semarang", -6.9667, 110.4167),
            new City("Palembang", -2.9909, 104.7566),
            new City("Makassar", -5.1477, 119.4327),
            new City("Mumbai", 19.0760, 72.8777),
            new City("Delhi", 28.6139, 77.2090),
            new City("Bangalore", 12.9716, 77.5946),
            new City("Hyderabad", 17.3850, 78.4867),
            new City("Ahmedabad", 23.0225, 72.5714),
            new City("Chennai", 13.0827, 80.2707),
            new City("Kolkata", 22.5726, 88.3639),
            new City("Pune", 18.5204, 73.8567),
            new City("Surat", 21.1702, 72.8311),
            new City("Jaipur", 26.9124, 75.7873),
            new City("Whitehaven Beach", -20.2820, 149.0380),
            new City("Grace Bay", 21.7995, -72.1809),
            new City("Anse Source d'Argent", -4.3733, 55.8333),
            new City("Navagio Beach", 37.8591, 20.6245),
            new City("Maya Bay", 7.6759, 98.7654),
            new City("Baía do Sancho", -3.8556, -32.4448),
            new City("El Nido", 11.1784, 119.3946),
            new City("Playa Paraiso", 20.9634, -87.4886),
            new City("Pink Sands Beach", 25.5000, -76.6333),
            new City("Matira Beach", -16.5389, -151.7417),
            new City("Seven Mile Beach", 19.3222, -81.3831),
            new City("Lanikai Beach", 21.3920, -157.7156),
            new City("Railay Beach", 8.0089, 98.8380),
            new City("Praia Dona Ana", 37.0914, -8.6698),
            new City("Nungwi Beach", -5.7266, 39.2994),
            new City("Reynisfjara Black Sand Beach", 63.4044, -19.0456),
            new City("Horseshoe Bay", 32.2496, -64.8255),
            new City("Eagle Beach", 12.5526, -70.0605),
            new City("Playa Norte", 21.2544, -86.7496),
            new City("Bai Sao, Phu Quoc", 10.0591, 104.0498),

            new City("Kyiv", 50.4501, 30.5234),
            new City("Kharkiv", 49.9935, 36.2304),
            new City("Odesa", 46.4825, 30.7233),
            new City("Dnipro", 48.4647, 35.0462),
            new City("Donetsk", 48.0159, 37.8029),
            new City("Zaporizhzhia", 47.8388, 35.1396),
            new City("Lviv", 49.8397, 24.0297),
            new City("Kryvyi Rih", 47.9105, 33.3918),
            new City("Mykolaiv", 46.9750, 31.9946),
            new City("Mariupol", 47.0951, 37.5413),

            new City("Ninh Binh", 20.250, 105.974),
            new City("Dong Hoi, Quang Binh", 17.468900, 106.622300),
            new City("Quang Ninh", 20.9727, 107.0424),
            new City("Khanh Hoa", 12.238800, 109.196700),
            new City("Thua Thien Hue", 16.463700, 107.590900),
            new City("Lam Dong", 11.940400, 108.458300),
            new City("Kien Giang", 10.289900, 103.984000),
            new City("Quang Nam", 15.880100, 108.338000),
            new City("Binh Thuan", 10.933300, 108.100000),
            new City("Quang Binh", 17.468900, 106.622300)
    });

    /**
     * Both start as empty strings rather than null, so callers can append to or compare them
     * without a null check until something assigns null.
     */
    public static String defaultText = "";
    public static String lastResponse = "";

    /**
     * These start at 0 and false until assigned.
     */
    public static long lastFetchTime;
    public static long lastWidgetTime;
    public static boolean isTimerRunning;
    public static boolean isDataLoaded;

    /**
     * Final, computed once at class load by passing the literal and the two one-character strings
     * to StringsKt.replace; readers get that result, not the literal as written.
     */
    public static final String baseUrl = StringsKt.replace("https://d.ws.oneweather.com/api/v1/", "d", "a", false);

    /**
     * Starts at 0 and is independent of cityIndex; nothing here keeps the two in step.
     */
    public static int selectedIndex;

    /**
     * Mutable strings with non-empty starting values; the last assignment anywhere in the process
     * wins.
     */
    public static String removeAdPrice = "1,29$";
    public static String removeAdNoSalePrice = "4,2$";

    /**
     * Flags the callers use that had no declaration. Each flag has one name: the callers that used
     * another name for the same flag are pointed here. The log-once flags start true.
     */
    public static int selectedTab;
    public static long firstTime;
    public static long secondTime;
    public static long thirdTime;
    public static long fourthTime;
    public static long fifthTime;
    public static boolean interstitialEnabled;
    public static boolean testMode;
    public static boolean useAlternateAdUnit;
    public static boolean rewardLoading;
    public static boolean skipAppOpenAd;
    public static boolean adShown;
    public static boolean interstitialReady;
    public static boolean GPS_DIALOG_PENDING = true;
    public static boolean hideVnPending = true;
    public static boolean noVnPending = true;
    public static boolean permissionsRequested;
    public static boolean notificationsEnabled;
    public static boolean shouldSaveWeather = true;
    public static boolean useCityLabel;
    public static boolean isLocationFound;
    public static boolean isStartVisible;
    public static String cityLabel = "";
    public static String currentLocationLabel = "";
    public static String appTitle = "";
    public static String PRIVACY_POLICY = "";
    public static String GMAIL = "feedback@mail.example";
    public static String APP_NAME = "";
    public static String CH_PLAY = "https://play.google.com/store/apps/details?id=";
}
