/*
 * The companion object of IapIdModel (IapIdModel.Companion); it has no members.
 */
package companions;

public final class IapIdModelCompanion {
}
