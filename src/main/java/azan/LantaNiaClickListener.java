/*
 * Callback interface that is handed an int position on a click.
 */
package azan;

public interface LantaNiaClickListener {

    void onLantaNiaClick(int morePosition);

}
