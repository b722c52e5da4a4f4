/*
 * The Hilt entry point that InitialAppConfigWorker reaches the application component through; the
 * worker builds its collaborators from the component itself, so the entry point names nothing. The
 * application component implements it.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitialAppConfigEntryPoint
