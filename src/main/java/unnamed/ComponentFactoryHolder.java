/*
 * Converter that builds a component from a ComponentRuntime using the stored type and kind: kind 0
 * calls GlobalHeartBeatController.create, and any other value calls FirebaseMessagingRegistrar.a.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentFactoryHolder implements ResultConverter2 {
	public final AnnotatedType annotatedType;
	public final int kind;

	public ComponentFactoryHolder(AnnotatedType cls, int kind) {
		this.kind = kind;
		this.annotatedType = cls;
	}

	@Override
	public final Object convert(ComponentRuntime componentRuntime) {
		int kind = this.kind;
		AnnotatedType cls = this.annotatedType;
		switch (kind) {
			case 0:
				return GlobalHeartBeatController.create(cls, componentRuntime);
			default:
				return FirebaseMessagingRegistrar.a(cls, componentRuntime);
		}
	}
}
