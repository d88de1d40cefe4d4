/*
 * Has a single method, so a lambda can supply it.
 */
package unnamed;

/**
 * Told the position of the ConvenientBanner page that was tapped.
 */
public interface BannerClickListener {
    void onItemClick(int position);
}
