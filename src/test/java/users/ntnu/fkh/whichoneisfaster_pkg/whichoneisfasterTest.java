/*
 * Builds the model as main does, then checks the race through the view's buttons and drawn
 * elements. Every click and every read of model or view goes through onEdt, which runs it on the
 * Swing event thread and waits for the result. await polls a condition there every 20 ms and fails
 * after 20 s. race() presses play and waits until both balls have arrived and the simulation is
 * paused. After each test the simulation is paused and every window disposed, so the next test
 * opens fresh ones.
 */
package users.ntnu.fkh.whichoneisfaster_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Starts the program as main does and drives it through the view's own controls.
 */
public class whichoneisfasterTest {
	private whichoneisfaster model;
	private whichoneisfasterView view;

	@Before
	public void start() {
		model = new whichoneisfaster();
		view = model._view;
	}

	@After
	public void close() throws Exception {
		onEdt(() -> {
			model._simulation.pause();
			for (Window window : Window.getWindows()) window.dispose();
			return null;
		});
	}

	@Test
	public void opensPausedAtTheStart() throws Exception {
		onEdt(() -> {
			assertTrue(view.Frame.isShowing());
			assertBallsAtStart();
			assertEquals("Play", view.playpause.getText());
			assertTrue(view.reset.isEnabled());
			assertFalse(view.checkBox.isEnabled());
			assertFalse(view.Text.visible);
			return null;
		});
	}

	@Test
	public void playRunsTheClockAndPauseStopsIt() throws Exception {
		click(view.playpause);
		onEdt(() -> {
			assertEquals("Pause", view.playpause.getText());
			assertFalse(view.reset.isEnabled());
			return null;
		});
		await(() -> model.t > 0.5);
		click(view.playpause);
		// After the second click, t must not move at all during the 200 ms sleep, hence the zero
		// tolerance.
		double stopped = onEdt(() -> model.t);
		Thread.sleep(200);
		assertEquals(stopped, onEdt(() -> model.t), 0);
		assertEquals("Play", onEdt(view.playpause::getText));
	}

	@Test
	public void theArcBallArrivesFirstAndTheRaceStops() throws Exception {
		race();
		onEdt(() -> {
			// With xmax = 100 and g = 9.8 the unit is about 3.194 s, so the arc should arrive near
			// 5.92 s and the chord near 6.39 s. One dt of slack covers arrival times taken at step
			// ends.
			double unit = Math.sqrt(model.xmax/model.g), arc = arrival(model.msg1), chord = arrival(model.msg2);
			assertTrue(arc < chord);
			assertEquals(1.8541*unit, arc, model.dt);
			assertEquals(2*unit, chord, model.dt);
			// -xmax/2 = -50 is the lower end of both the arc and the chord.
			assertEquals(-model.xmax/2, view.Particle.x, 1e-9);
			assertEquals(-model.xmax/2, view.Particle2.y, 1e-9);
			assertTrue(model._simulation.isPaused());
			assertEquals("Play", view.playpause.getText());
			assertTrue(view.Text.visible);
			assertEquals(model.msg1+"  "+model.msg2, view.Text.text);
			// More than 10 points shows the traces kept growing during the run.
			assertTrue(view.Trace.points.size() > 10 && view.Trace2.points.size() > 10);
			return null;
		});
	}

	@Test
	public void resetAfterARaceGoesBackToTheStart() throws Exception {
		race();
		// With the box ticked first, the reset must also untick it, disable it and hide the
		// dialog.
		click(view.checkBox);
		click(view.reset);
		onEdt(() -> {
			assertEquals(0, model.t, 0);
			assertBallsAtStart();
			// the refresh after the reset leaves only the current point
			assertEquals(1, view.Trace.points.size());
			assertEquals(1, view.Trace2.points.size());
			assertEquals(1, view.trace.points.size());
			assertFalse(view.Text.visible);
			assertFalse(view.checkBox.isSelected());
			assertFalse(view.checkBox.isEnabled());
			assertFalse(view.dialog.isVisible());
			return null;
		});
	}

	@Test
	public void showVHidesAndShowsTheVelocityArrows() throws Exception {
		click(view.showv);
		onEdt(() -> {
			assertFalse(view.Arrow.visible || view.Arrow2.visible);
			return null;
		});
		click(view.showv);
		onEdt(() -> {
			assertTrue(view.Arrow.visible && view.Arrow2.visible);
			return null;
		});
	}

	@Test
	public void showVxOpensThePlotWhoseAreasAreTheDistance() throws Exception {
		race();
		assertTrue(onEdt(view.checkBox::isEnabled));
		click(view.checkBox);
		await(() -> view.dialog.isShowing());
		onEdt(() -> {
			// Both balls travel from x = 50 to x = -50, so each polygon's area is expected to
			// equal the distance xmax = 100. The 3% slack allows for sampling at steps of dt.
			assertEquals(model.xmax, area(view.polygon.points), 0.03*model.xmax);
			assertEquals(model.xmax, area(view.polygon2.points), 0.03*model.xmax);
			// closing the dialog by its window button turns the check box off
			view.dialog.dispatchEvent(new WindowEvent(view.dialog, WindowEvent.WINDOW_CLOSING));
			assertFalse(model.showvx);
			assertFalse(view.checkBox.isSelected());
			return null;
		});
	}

	private void assertBallsAtStart() {
		// (50, 50) is the shared top of arc and chord for xmax = 100.
		assertEquals(50, view.Particle.x, 1e-9);
		assertEquals(50, view.Particle.y, 1e-9);
		assertEquals(50, view.Particle2.x, 1e-9);
		assertEquals(50, view.Particle2.y, 1e-9);
	}

	private void race() throws Exception {
		click(view.playpause);
		await(() -> model.stage == 2 && model._simulation.isPaused());
	}

	private static double arrival(String message) {
		// Takes the number after "t=" in a message such as "circle: t=5.95 s".
		Matcher time = Pattern.compile("t=([0-9.]+) s").matcher(message);
		assertTrue(message, time.find());
		return Double.parseDouble(time.group(1));
	}

	/** The shoelace area of the points, taken positive. */
	private static double area(List<double[]> points) {
		double twice = 0;
		for (int i = 0; i < points.size(); i++) {
			// The modulo pairs the last point with the first, which closes the polygon; an empty
			// list gives 0.
			double[] a = points.get(i), b = points.get((i+1)%points.size());
			twice += a[0]*b[1]-b[0]*a[1];
		}
		return Math.abs(twice/2);
	}

	private static void click(AbstractButton button) throws Exception {
		onEdt(() -> {
			button.doClick();
			return null;
		});
	}

	private static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis()+20000;
		while (!onEdt(condition)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/**
	 * invokeAndWait wraps anything the call throws. A checked exception is first wrapped in
	 * IllegalStateException, while an Error such as a failed assertion is unwrapped so that JUnit
	 * reports it as a failure.
	 */
	private static <T> T onEdt(Callable<T> call) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.set(call.call());
				} catch (Exception exc) {
					throw new IllegalStateException(exc);
				}
			});
		} catch (InvocationTargetException exc) {
			if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
			throw exc;
		}
		return result.get();
	}
}
