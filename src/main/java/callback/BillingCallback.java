/*
 * A listener for the state of the billing session (PurchaseManager.sessionState).
 */
package callback;

public interface BillingCallback {
}
