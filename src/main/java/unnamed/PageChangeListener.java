/*
 * Told of page scrolling, page selection and scroll-state changes of a pager.
 */
package unnamed;

public interface PageChangeListener {
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
