/*
 * Stand-in for Google Play Billing's client implementation (not reachable here), under the name
 * App.java uses: it reads the state a (0 disconnected, 1 connecting, 2 connected, 3 closed), the
 * library version b, the receiver holder d, the context e, the logger f, the service connection h
 * and a() (isReady). It answers as a store in this process that lists products but sells nothing,
 * on the main looper: the client is connected from the start (there is no service to bind), a
 * product-details query answers the asked products that the catalogue stubs/e1/products.json
 * lists, there are no purchases (their query answers BILLING_UNAVAILABLE), and a purchase flow
 * reports BILLING_UNAVAILABLE (returned and told to the purchases listener).
 */
package e1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import billinglog.BillingBridge;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import connection.ServiceConnectionHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a extends BillingClient {

    /**
     * FOR TESTS ONLY; nothing in src/main may touch it. Purchases a test puts here stand for ones
     * the store holds: while it is not empty, queryPurchasesAsync answers OK with these purchases,
     * and acknowledging one of them answers OK. Purchase flows still report BILLING_UNAVAILABLE.
     */
    public static final List<Purchase> testPurchases = new CopyOnWriteArrayList<>();

    private static final String CATALOGUE = "stubs/e1/products.json";

    public int a = 2;
    public final String b = "stand-in";
    public final BillingBridge d;
    public final Context e;
    public final BillingBridge f;
    public ServiceConnectionHandler h;

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public a(Context context, PurchasesUpdatedListener listener) {
        Context app = context.getApplicationContext();
        this.e = app != null ? app : context;
        this.purchasesListener = listener;
        n_2 receiver = new n_2();
        this.d = new BillingBridge(e, receiver);
        receiver.d = d;
        this.f = new BillingBridge(e, null);
    }

    /** isReady(). */
    public final boolean a() {
        return isReady();
    }

    @Override
    public boolean isReady() {
        return a == 2;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>(testPurchases);
        BillingResult result = owned.isEmpty() ? l_2.c : ok();
        main.post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        try {
            JSONArray catalogue = new JSONArray(new String(Files.readAllBytes(Paths.get(CATALOGUE)), StandardCharsets.UTF_8));
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject product = catalogue.getJSONObject(i);
                for (QueryProductDetailsParams.Product asked : params.getProductList()) {
                    if (product.getString("productId").equals(asked.getProductId())
                            && product.getString("type").equals(asked.getProductType())) {
                        found.add(new ProductDetails(product.toString()));
                        break;
                    }
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Stand-in catalogue " + CATALOGUE + " unreadable", e);
        }
        main.post(() -> listener.onProductDetailsResponse(ok(), found));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = l_2.c;
        if (purchasesListener != null) {
            main.post(() -> purchasesListener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = l_2.c;
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                result = ok();
                break;
            }
        }
        BillingResult answer = result;
        main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }
}
