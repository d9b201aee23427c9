package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import app.bridge.ComponentContainer;
import app.bridge.ComponentFactory;

// Wraps a component's factory so that creating it shows up as a named trace section.
public final class TracedComponent implements ComponentFactory {
	public final String name;
	public final Component component;

	public TracedComponent(String name, Component component) {
		this.name = name;
		this.component = component;
	}

	@Override
	public final Object create(ComponentContainer container) {
		String name = this.name;
		Component<?> component = this.component;
		// endSection sits in finally so the section closes even when creation throws; both calls
		// must run on the same thread.
		try {
			Trace.beginSection(name);
			return ((ComponentFactory<?>) component.f).create(container);
		} finally {
			Trace.endSection();
		}
	}
}
