/*
 * Rewrites each registrar's component list so that creating a named component runs inside an
 * Android trace section labeled with its name, via TracedComponent; unnamed components pass
 * through unchanged and list order is kept.
 */
package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingRegistrar implements ComponentRegistrarProcessor {
	@Override
	public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
		List<Component<?>> components = new ArrayList<>();
		for (Component<?> component : registrar.getComponents()) {
			String name = component.a;
			// Only named components get a traced factory.
			if (name != null) {
				TracedComponent function = new TracedComponent(name, component);
				// All other fields are copied; only the factory slot, field f that TracedComponent
				// calls, is replaced.
				component = new Component<>(
					name, component.b, component.c, component.d, component.e, function, component.g
				);
			}
			components.add(component);
		}
		return components;
	}
}
