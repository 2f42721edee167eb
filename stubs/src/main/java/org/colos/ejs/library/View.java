// Stand-in: what the simulation calls on its view.
package org.colos.ejs.library;

public interface View {
	void update();

	void reset();

	void read(String variable);
}
