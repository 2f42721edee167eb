/*
 * Runs the race in fixed steps: reset puts both balls at rest at the top and clears the samples.
 * Each step then moves ball 1 by integrating its angle and ball 2 with constant acceleration along
 * x, and records t and both x velocities. When stage reaches 2, the step writes the joint message
 * and pauses. The _method_for_ methods give the view derived values and button actions.
 */
package users.ntnu.fkh.whichoneisfaster_pkg;

import org.colos.ejs.library.Model;

/**
 * Two balls start at rest from the same point. The first slides without friction down the quarter
 * circle of radius xmax centred at (-xmax/2, xmax/2), the second down the straight chord between
 * the same two points. The arc is faster: 1.8541·√(R/g) against 2·√(R/g).
 */
public class whichoneisfaster extends Model {
	whichoneisfasterSimulation _simulation;
	whichoneisfasterView _view;

	public double range, xmin, xmax, ymin, ymax, t, dt, size, size2, stroke, pi, c;
	// Ball 1 on the arc: cta is its angle from the downward vertical through the centre, omega its rate.
	public double x, y, vx, vy, cta, omega;
	// Ball 2 on the chord y = x.
	public double x2, y2, g, vx2;
	// stage counts the balls that have arrived; nid is the next free sample of xp, yp and yp2.
	public int stage, n, nid;
	public String l_play, l_pause, l_reset, l_init, label, l_step, l_msg, msg1, msg2;
	public double[] xp, yp, yp2;
	public boolean showvx;

	public static void main(String[] args) {
		new whichoneisfaster();
	}

	public whichoneisfaster() {
		_simulation = new whichoneisfasterSimulation(this);
	}

	@Override
	public void reset() {
		range = 100;
		xmax = range;
		xmin = -range;
		// ymax equals xmax/2 here, so y2 = ymax below puts ball 2 at (50, 50), the same start as
		// ball 1.
		ymax = range/2;
		ymin = -range;
		t = 0;
		dt = 0.05;
		size = size2 = 5;
		stroke = 2;
		pi = Math.PI;
		c = 0;
		g = 9.8;
		cta = pi/2;
		omega = 0;
		placeBall1();
		x2 = xmax/2;
		y2 = ymax;
		vx2 = 0;
		stage = 0;
		n = 200;
		xp = new double[n];
		yp = new double[n];
		yp2 = new double[n];
		// Index 0 keeps the start sample (t = 0, both velocities 0). With n = 200 and dt = 0.05,
		// the arrays hold 9.95 s, which is past the chord's arrival near 6.39 s.
		nid = 1;
		showvx = false;
		l_play = "Play";
		l_pause = "Pause";
		l_reset = "Reset";
		l_init = "Init";
		l_step = "Step";
		label = l_play;
		l_msg = msg1 = msg2 = "";
	}

	@Override
	public void step() {
		if (stage == 2) {
			pause();
			return;
		}
		// t moves before the balls do, so a recorded arrival time is the end of the step in which
		// the ball passed its end point. It can be late by up to dt = 0.05 s.
		t += dt;
		if (cta > 0) {
			// One RK4 step of cta' = omega, omega' = -(g/R) sin cta
			double k = g/xmax;
			double a1 = omega, b1 = -k*Math.sin(cta);
			double a2 = omega+b1*dt/2, b2 = -k*Math.sin(cta+a1*dt/2);
			double a3 = omega+b2*dt/2, b3 = -k*Math.sin(cta+a2*dt/2);
			double a4 = omega+b3*dt, b4 = -k*Math.sin(cta+a3*dt);
			cta += dt*(a1+2*a2+2*a3+a4)/6;
			omega += dt*(b1+2*b2+2*b3+b4)/6;
			// The overshooting step is clipped to the bottom and the ball halted, so cta > 0 fails
			// from then on and ball 1 stays at (-50, -50).
			if (cta <= 0) {
				cta = 0;
				omega = 0;
				msg1 = String.format("circle: t=%.2f s",t);
				stage++;
			}
			placeBall1();
		}
		if (x2 > -xmax/2) {
			// g·sin45° along the chord, times cos45° along x
			vx2 -= g/2*dt;
			x2 += vx2*dt;
			if (x2 <= -xmax/2) {
				x2 = -xmax/2;
				vx2 = 0;
				msg2 = String.format("line: t=%.2f s",t);
				stage++;
			}
			y2 = x2;
		}
		if (nid < n) {
			xp[nid] = t;
			yp[nid] = vx;
			yp2[nid] = vx2;
			nid++;
		}
		if (stage == 2) {
			l_msg = msg1+"  "+msg2;
			pause();
		}
	}

	/** Pauses the simulation and labels the button Play again. */
	private void pause() {
		_simulation.pause();
		label = l_play;
	}

	/**
	 * Gives ball 1's position and velocity on the circle of radius xmax from cta and omega: cta =
	 * π/2 gives (50, 50) and cta = 0 gives (-50, -50). omega is negative while the ball falls, so
	 * vx is negative too.
	 */
	private void placeBall1() {
		double R = xmax;
		x = -xmax/2+R*Math.sin(cta);
		y = xmax/2-R*Math.cos(cta);
		vx = R*omega*Math.cos(cta);
		vy = R*omega*Math.sin(cta);
	}

	public double _method_for_AnalyticCurve_max() { return pi/2; }

	/**
	 * -100 + 200/50 = -96, just inside the left edge.
	 */
	public double _method_for_Text_x() { return xmin+(xmax-xmin)/50; }

	public boolean _method_for_Text_visible() { return stage == 2; }

	// Along the chord y moves as x does.
	public double _method_for_Arrow2_sizex() { return vx2; }

	public double _method_for_Arrow2_sizey() { return vx2; }

	public double _method_for_slope_x() { return xmax/2; }

	public double _method_for_slope_sizey() { return -xmax; }

	// The vx(t) plot opens once the race is over.
	public boolean _method_for_checkBox_enabled() { return stage == 2; }

	public void _method_for_reset_action() { _simulation.reset(); }

	public void _method_for_playpause_action() {
		if (_simulation.isPlaying()) pause();
		else {
			_simulation.play();
			label = l_pause;
		}
	}
}
