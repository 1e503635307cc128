/*
 * Price details of one store product, as IapModel.a() gives them: w is the formatted price shown
 * for the remove-ads offers.
 */
package G1;

public final class c_2 {
    public String w;
}
