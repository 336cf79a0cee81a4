/**
 * Stand-in for the Badge interface of BadgeView (q.rorbin.badgeview), which the registry does not
 * serve: only the calls this app makes. Every setter returns the badge for chaining.
 */
package q.rorbin.badgeview;

public interface Badge {

    /** Shows the count; 0 or less hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeGravity(int gravity);
}
