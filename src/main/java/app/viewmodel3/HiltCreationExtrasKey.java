/*
 * Empty CreationExtras.Key implementation; its instances act as keys into CreationExtras.
 */
package app.viewmodel3;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class HiltCreationExtrasKey implements CreationExtras.Key {
}
