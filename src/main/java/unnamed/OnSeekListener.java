/*
 * Callback for seek value changes, page selection and state updates.
 */
package unnamed;

public interface OnSeekListener
{
    void onSeekChanged( float value, int newPosition, int count );

    void onPageSelected( int pageIndex );

    void onStateUpdated( int state );
}
