/*
 * Simulates a particle thrown from the floor of a rotating circular station, seen both from an
 * inertial frame and from a frame turning with the station. Each step advances time and the
 * station angle theta = omegaSystem*t. While state is 0 the particle rides the launch spot. Once
 * released it moves in a straight line until it passes the rim, where it is either relaunched from
 * the spot or bounced off the rim. After each step, update rotates the inertial x, y into xCoro,
 * yCoro, and the input handlers keep the percentage inputs, launch speeds, angle and total speed
 * consistent with each other.
 */
package ralsatix;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class spacestation_vertical_throw extends AbstractModel {

public spacestation_vertical_throwSimulation _simulation = null;
public spacestation_vertical_throwView _view = null;
public spacestation_vertical_throw _model = this;

/**
 * Passed to setStepsPerDisplay in the simulation constructor, so one evolution step is taken per
 * display.
 */
public int _getStepsPerDisplay() { return 1; }

public static String _getEjsModel() { return "./spacestation_vertical_throw.xml"; }

public static String _getModelDirectory() { return ""; }

public static Set<String> _getEjsResources() { return new HashSet<>(); }

/**
 * Parses the launcher flags and sets the look and feel only when -_lookAndFeel was given; the
 * decoration flags take effect only through that call. It then adds the working directory as a
 * resource path, sets the library path and an optional screen, and builds the model with
 * isFirstSim true.
 */
public static void main(String[] args) {
	String lookAndFeel = null;
	boolean decorateWindows = true;
	if (args != null) {
		for (int i = 0; i < args.length; i++) {
			// The flag takes the next argument as its value; as the last argument it is ignored.
			if (args[i].equals("-_lookAndFeel") && i + 1 < args.length) {
				i++;
				lookAndFeel = args[i];
			}
			else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
			else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
		}
	}
	if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
	ResourceLoader.addSearchPath(".");
	// The path is set in the first block when the osp_ejs property exists; otherwise, or if that
	// block throws, it is set by the fallback after the screen setup.
	int libraryPathSet = 0;
	try {
		if (System.getProperty("osp_ejs") != null) {
			Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
			libraryPathSet = 1;
		}
	}
	catch (Exception exc) { libraryPathSet = 0; }
	// A missing or non-numeric screen property makes parseInt throw, and the default screen is
	// kept.
	try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
	catch (Exception exc) {}
	if (libraryPathSet == 0) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
	new spacestation_vertical_throw(args);
}

/**
 * This no-argument form passes isFirstSim false, while the args form below passes true and keeps
 * the arguments for processArguments.
 */
public spacestation_vertical_throw() { this(null, null, null, null, null, false); }

public spacestation_vertical_throw(String[] args) { this(null, null, null, null, args, true); }

public spacestation_vertical_throw(String viewName, Frame mainFrame, URL codeBase, LauncherApplet applet, String[] args, boolean isFirstSim) {
	__theArguments = args;
	__theApplet = applet;
	NumberFormat numberFormat = NumberFormat.getInstance();
	if (numberFormat instanceof DecimalFormat) {
		DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
	}
	// The simulation constructor stores itself and the new view into _simulation and _view; the
	// cast reads that view back, and the arguments are processed only once the view exists.
	_simulation = new spacestation_vertical_throwSimulation(this, viewName, mainFrame, codeBase, isFirstSim);
	_view = (spacestation_vertical_throwView) _simulation.getView();
	_simulation.processArguments(args);
}

@Override
public View getView() { return _view; }

@Override
public Simulation getSimulation() { return _simulation; }

@Override
public void _resetSolvers() { _external.resetIC(); }

@Override
public String _externalInitCommand(String command) { return ""; }

@Override
public synchronized void _externalSetValues(boolean current, ExternalApp application) {}

@Override
public synchronized void _externalGetValues(boolean current, ExternalApp application) {}

//---- Variables --------

 // system
public double  omegaSystem=0.5,
			   thetaSystem=0.0,
			   particleSize = 0.05,
			   r = 1.0,
			   rSqrd = r*r,
			   outside = rSqrd + 0.0001,
			   perimeter = 2.0 * r + particleSize,
			   tangentVelocity = omegaSystem*r,
			   
			   launchTangentVelocityInput= -100.0,         //input parameter
			   launchTangentVelocity = launchTangentVelocityInput/100.0 * (omegaSystem *r),    //tangential launch speed
			   totalTangentVelocity = tangentVelocity + launchTangentVelocity,
			   launchRadialVelocityInput = 63.66197723675814,      //200/pi, input parameter
			   launchRadialVelocity = (launchRadialVelocityInput/100.0)*(omegaSystem*r),  //radial launch speed
			   launchAngleRad = Math.atan(launchTangentVelocity/launchRadialVelocity), // in radians
			   launchAngleDeg = Math.toDegrees(launchAngleRad),
			   launchVelocity = Math.sqrt((launchTangentVelocity)*(launchTangentVelocity)+(launchRadialVelocity)*(launchRadialVelocity)),
			   x = 0.0,                    //inertial frame coordinates  
			   vx = totalTangentVelocity,
			   y = -r,
			   vy = launchRadialVelocity,
			   
			   // position at which the particle left the station before a relaunch
			   xOutside = x,
			   yOutside = y,
               
			   xCoro = x,        //corotating frame coordinates
			   yCoro = y,
			   
			   cosTheta = Math.cos(thetaSystem),
			   sinTheta = Math.sin(thetaSystem),


			   maxDiff = 0.05,
			   
			   t = 0.0,
			   dt = 0.05;

/**
 * Motion mode: 0 keeps the particle parked on the rotating launch spot, 1 relaunches it from the
 * spot when it crosses the rim, and 2 bounces it where it crossed. Only state 0 enables the
 * Release button.
 */
public int state = 0;
		   
			   
/**
 * Selects state 2 instead of 1 on release, and switches between them during flight through
 * bouncingCheckboxAction.
 */
public boolean bouncing = false, // flag
			    
			    axesVisible = true,
			    traceActive = true,
				tracesVisible = true;

public int traceLength = 200;

public boolean particleVisible = true,
				launchSpotVisible = true,
				extraSettingsOpen = false,
                repetitive = true,
                attemptContinuousTrace = true,
			
			    leftPanelVisible = true,
			    rightPanelVisible = true;

/**
 * Last accepted launch angle, restored by launchAngleDegAction when an entry is rejected.
 */
public double launchAngleDegBackup = launchAngleDeg,
	
	drawingPanelMinMax = 1.15;	

//--------------- function ----------------

public void _evolution2() {
	
			   // Time and station angle advance first, so the parked position and any relaunch in
			   // this step use the new theta.
			   t = t+dt;
			   thetaSystem=omegaSystem*t;
			   cosTheta = Math.cos(thetaSystem);
			   sinTheta = Math.sin(thetaSystem);
			   
			   
			   if(state==0) {
				   // The parked particle sits on the floor point below the centre rotated by
				   // theta. These coordinates leave out r and match the launch spot because r is
				   // 1, giving (0, -1) at theta 0.
				   x = sinTheta ;      // init position after view reset
				   y = -cosTheta ;
				   }
			   
			   // No force acts in the inertial frame, so between rim events the Euler update moves
			   // the particle exactly along a straight line at constant vx, vy.
			   if (state > 0){
			   
			   // Euler Engines
			   
			   x = x+ (vx * dt);	   
			   y = y+ (vy * dt);
			   
			   // outside adds 0.0001 to r squared, so a particle exactly on the floor, as right
			   // after a launch, does not count as having left. A crossing runs the rim action of
			   // the current state once in that step.
			   if(x*x+y*y> outside) {
				switch(state) {
				   case 1: fromLaunchSpot(); break;
		           case 2: bounceVelocityChange(); break;
				   }
			   }
			   }
			   
			   
}


public void _constraints1() {
	
			   // Rotates the inertial coordinates by minus theta. Example: at theta pi/2 the
			   // launch spot (1, 0) maps to (0, -1), the fixed corotating launch spot.
			   xCoro = cosTheta*x + sinTheta*y;          // Transformation of inertial coords.
			   
			   yCoro = -sinTheta*x + cosTheta*y;
			   
			   
}

/**
 * Puts the particle on the launch spot for the current theta, gives it the launch velocity, then
 * picks state 2 or 1 from bouncing.
 */
public void releaseAction(){
	launchFromCurrentAzimuth();
	if (bouncing) state=2;
	else state=1;
   }

/**
 * Returns time and angle to zero, parks the particle at (0, -r), pauses and clears the view data.
 * Velocity is left alone because releaseAction recomputes it on the next launch.
 */
public void viewResetAction(){
	 
	   t=0;
	   thetaSystem=omegaSystem*t;
	   cosTheta = Math.cos(thetaSystem);
	   sinTheta = Math.sin(thetaSystem);
	   
	   x = 0.0;
	   y = -r;
	     
		   _pause();
		   state=0;
		   _view.clearData(); }

	
public void launchFromCurrentAzimuth(){
	launchPositionChange();
	launchVelocityChange();
}	

public void launchPositionChange() {
	// The launch spot is the floor point at angle theta measured from straight down, which is (0,
	// -r) at theta 0.
	x = sinTheta*r;
	y = -cosTheta*r;
	
}

public void launchVelocityChange() {
	// Radial speed points inward along (-sinTheta, cosTheta), and totalTangentVelocity points
	// along the floor motion (cosTheta, sinTheta). With the defaults (theta 0, radial about 0.318,
	// total tangent 0) this gives vx 0 and vy about 0.318, straight up.
	vx = -sinTheta*launchRadialVelocity + cosTheta*totalTangentVelocity;
	vy = cosTheta*launchRadialVelocity + sinTheta*totalTangentVelocity;
	
}


public void bounceVelocityChange() {
	// Same split as launchVelocityChange, but the direction comes from the crossing point: (-x,
	// -y) inward and (-y, x) along the rotation. The particle therefore relaunches from where it
	// left, and these vectors have unit length only as far as x, y lie at distance 1.
	vx = -x*launchRadialVelocity - y*totalTangentVelocity;
	vy = -y*launchRadialVelocity + x*totalTangentVelocity;
	
}
public void fromLaunchSpot(){
	// Records where the particle crossed the rim and relaunches it from the current spot. The
	// trace is then cleared unless continuous traces are wanted and the jump stays within maxDiff
	// on both axes. Example: an exit at (0.30, -0.96) and a spot at (0.32, -0.95) differ by at
	// most 0.02, so the trace is kept. Without repetition the run pauses with the particle
	// outside.
	if (repetitive) {
		xOutside = x;
		yOutside = y;
		releaseAction();                     //reset launch positions and re-launch
		if (!attemptContinuousTrace) { _view.clearData();}       //passive clear
		else if((Math.abs(x - xOutside) > maxDiff) || (Math.abs(y - yOutside) > maxDiff))  { _view.clearData();}
	}           // compared old and new and see whether to clearData
	else _pause();
}

/**
 * Sets state from the checkbox while the particle is in flight; in state 0 releaseAction reads it.
 */
public void bouncingCheckboxAction(){
    if(bouncing && state > 0) {
	state = 2;
	   }
	if(!bouncing && state > 0) {
	state = 1;
	   }
	}

public void repetitiveCheckboxAction(){
	  // Turning repetition off also clears bouncing and parks the particle. The next release then
	  // runs in state 1 unless bouncing is checked again, and pauses when the particle leaves.
	  if(!repetitive) {
		 bouncing = false;
		 viewResetAction(); //return to state 0 for next launch
		}
	}


//-------------------------------
public void omegaSystemAction(){
	         // A negative rate is made positive. Both launch speeds are then rebuilt from their
	         // percentage inputs because they scale with omegaSystem*r.
	         omegaSystem = Math.abs(omegaSystem);
			 launchTangentVelocityInputAction();
			 launchRadialVelocityInputAction();
}

public void launchTangentVelocityInputAction(){
	     // The input is a percentage of the floor speed omegaSystem*r. Example: -100 with omega
	     // 0.5 and r 1 gives -0.5, cancelling the floor motion so totalTangentVelocity becomes 0.
	     // The total is computed before the in-flight velocity update that reads it.
	     launchTangentVelocity=(launchTangentVelocityInput/100.0)*(omegaSystem *r);
	     computeTotalTangentVelocity();
		 updateAngleDegreesVelocity();
		 updateVelocityComponents();
}

public void launchRadialVelocityInputAction(){
	         // The radial input is forced non-negative, so the radial launch speed always points
	         // inward and atan keeps the angle between -90 and 90 degrees. The tangential total
	         // does not depend on it and is not recomputed.
	         launchRadialVelocityInput = Math.abs(launchRadialVelocityInput);
	         launchRadialVelocity=(launchRadialVelocityInput/100.0)*(omegaSystem *r);
	         updateAngleDegreesVelocity();
		     updateVelocityComponents();
}

public void launchAngleDegAction(){
        // A rejected entry is replaced by the backup before conversion, so the split below always
        // uses an angle strictly between -90 and 90 degrees.
        if(Math.abs(launchAngleDeg)>=90){
	         _alert("","","Angle must be between -90 and 90");
	         launchAngleDeg = launchAngleDegBackup;
        }
        else{
        	launchAngleDegBackup = launchAngleDeg;
        }
         launchAngleRad = Math.toRadians(launchAngleDeg);
         updateTangentRadial();
         updateVelocityComponents();
}

public void launchVelocityAction(){
			 // The speed is kept non-negative, and the current angle then splits it into
			 // tangential and radial parts.
			 launchVelocity = Math.abs(launchVelocity);
			 updateTangentRadial();
			 updateVelocityComponents();
}

public void computeTotalTangentVelocity(){
	// Adds the floor speed at the rim to the tangential launch speed relative to the floor.
	totalTangentVelocity = (omegaSystem * r) + launchTangentVelocity;	
}

public void updateAngleDegreesVelocity(){
			 // The angle is measured from the inward radial line toward the rotation. With the
			 // defaults, tangent -0.5 over radial about 0.318 is atan(-1.571), about -57.5
			 // degrees, and the speed is about 0.593.
			 launchAngleRad = Math.atan(launchTangentVelocity/launchRadialVelocity); // radians
			 launchAngleDeg = Math.toDegrees(launchAngleRad);
			 launchVelocity = Math.sqrt((launchTangentVelocity)*(launchTangentVelocity)+(launchRadialVelocity)*(launchRadialVelocity));        // Euclidean
			 launchVelocity = Math.sqrt(Math.pow(launchTangentVelocity, 2)+Math.pow(launchRadialVelocity, 2));
}
		
public void updateTangentRadial(){
			 // Inverse of updateAngleDegreesVelocity that also writes back the percentage inputs.
			 // Example: 30 degrees, speed 0.5, omega 0.5, r 1 give tangent 0.25 (input 50) and
			 // radial about 0.433 (input about 86.6).
			 launchTangentVelocity = Math.sin(launchAngleRad)*launchVelocity;
	         launchTangentVelocityInput=(launchTangentVelocity*100.0)/(omegaSystem *r);
	         computeTotalTangentVelocity();
			 launchRadialVelocity = Math.cos(launchAngleRad)*launchVelocity ;
		     launchRadialVelocityInput=(launchRadialVelocity * 100.0)/(omegaSystem *r);
}
		
public void updateVelocityComponents(){
			// Applies changed launch settings to a particle already in flight. State 1 redirects
			// it as if launched now from the current spot, state 2 as if bounced at its present
			// position, and in state 0 nothing changes until release.
			if(state > 0){
			switch(state) {
			case 1: launchVelocityChange(); break;
			case 2: bounceVelocityChange(); break;
			}
		    }
	     }

public double _method_for_inertialCoordinateSystem_minimumX() {
	return -drawingPanelMinMax;
}

public double _method_for_inertialCoordinateSystem_minimumY() {
	return -drawingPanelMinMax;
}

/**
 * The axis extents rotate with the station, with perimeter = 2r plus particle size. At theta 0 the
 * x axis spans (2.05, 0) and the y axis (0, -2.05).
 */
public double _method_for_xAxis_sizeX() {
	return perimeter * cosTheta;
}

public double _method_for_xAxis_sizeY() {
	return perimeter * sinTheta;
}

public double _method_for_yAxis_sizeX() {
	return perimeter * sinTheta;
}

public double _method_for_yAxis_sizeY() {
	return -perimeter * cosTheta;
}

/**
 * The inertial launch spot follows the rotating floor point, while the corotating one below stays
 * fixed at y = -r.
 */
public double _method_for_launchSpot_y() {
	return -cosTheta;
}

public double _method_for_corotatingCoordinateSystem_minimumX() {
	return -drawingPanelMinMax;
}

public double _method_for_corotatingCoordinateSystem_minimumY() {
	return -drawingPanelMinMax;
}

public double _method_for_launchSpotCorotating_y() {
	return -r;
}

//--------------- ejs methods --------------------------------

public void _method_for_startStopButton_actionOn() {
	// Like every handler below, the action runs between disableLoop and enableLoop of the
	// simulation.
	_simulation.disableLoop();
	_play();
	_simulation.enableLoop();
}

public void _method_for_startStopButton_actionOff() {
	_simulation.disableLoop();
	_pause();
	_simulation.enableLoop();			
}

/**
 * Release works only while the particle is parked; later launches come from fromLaunchSpot or
 * after Reset view.
 */
public boolean _method_for_Release_enabled() { return (state == 0); }

public void _method_for_Release_action() { _simulation.disableLoop();  releaseAction();  _simulation.enableLoop();  }

public void _method_for_step_action() { _simulation.disableLoop();  _step();  _simulation.enableLoop();  }

public void _method_for_clearTraces_action() { _simulation.disableLoop();  _view.resetTraces();  _simulation.enableLoop();  }


public void _method_for_resetView_action() { 
	_simulation.disableLoop();
	viewResetAction();

	_simulation.enableLoop();  }



/**
 * Unlike Reset view, which parks the particle and keeps every input, this runs the framework's
 * full _reset.
 */
public void _method_for_generalReset_action() { _simulation.disableLoop();  _reset();  _simulation.enableLoop();  }     


public void _method_for_rotationRate_action() { _simulation.disableLoop();  omegaSystemAction();  _simulation.enableLoop();  }

public void _method_for_tangentVelocity_action() { _simulation.disableLoop();  launchTangentVelocityInputAction();  _simulation.enableLoop();  }

public void _method_for_radialVelocity_action() { _simulation.disableLoop();  launchRadialVelocityInputAction();  _simulation.enableLoop();  }

public void _method_for_launchAngle_action() { _simulation.disableLoop();  launchAngleDegAction();  _simulation.enableLoop();  }

public void _method_for_launchVelocity_action() { _simulation.disableLoop();  launchVelocityAction();  _simulation.enableLoop();  }

public void _method_for_repetitive_action() { _simulation.disableLoop();  repetitiveCheckboxAction();  _simulation.enableLoop();  }

public void _method_for_bouncing_action() { _simulation.disableLoop();  bouncingCheckboxAction();  _simulation.enableLoop();  }


/**
 * Restores every variable to its declared value in declaration order. The order matters because
 * derived values such as outside, launchTangentVelocity and launchAngleDegBackup use values
 * assigned just before them.
 */
public synchronized void reset() {
  omegaSystem = 0.5;
  thetaSystem = 0.0;
  particleSize = 0.05;
  r = 1.0;
  rSqrd = r*r;
  outside = rSqrd+0.0001;
  perimeter = 2.0*r+particleSize;
  tangentVelocity = omegaSystem*r;
  launchTangentVelocityInput = -100.0;
  launchTangentVelocity = launchTangentVelocityInput/100.0*(omegaSystem*r);
  totalTangentVelocity = tangentVelocity+launchTangentVelocity;
  launchRadialVelocityInput = 63.66197723675814;
  launchRadialVelocity = launchRadialVelocityInput/100.0*(omegaSystem*r);
  launchAngleRad = Math.atan(launchTangentVelocity/launchRadialVelocity);
  launchAngleDeg = Math.toDegrees(launchAngleRad);
  launchVelocity = Math.sqrt(launchTangentVelocity*launchTangentVelocity+launchRadialVelocity*launchRadialVelocity);
  x = 0.0;
  vx = totalTangentVelocity;
  y = -r;
  vy = launchRadialVelocity;
  xOutside = x;
  yOutside = y;
  xCoro = x;
  yCoro = y;
  cosTheta = Math.cos(thetaSystem);
  sinTheta = Math.sin(thetaSystem);
  maxDiff = 0.05;
  t = 0.0;
  dt = 0.05;
  state = 0;
  bouncing = false;
  axesVisible = true;
  traceActive = true;
  tracesVisible = true;
  traceLength = 200;
  particleVisible = true;
  launchSpotVisible = true;
  extraSettingsOpen = false;
  repetitive = true;
  attemptContinuousTrace = true;
  leftPanelVisible = true;
  rightPanelVisible = true;
  launchAngleDegBackup = launchAngleDeg;
  drawingPanelMinMax = 1.15;
}
  public synchronized void initialize() {
    _resetSolvers ();
    }

  public synchronized void step() {
    // step advances the motion, and update below recomputes the corotating coordinates from it.
    _evolution2 ();
    }

  public synchronized void update() {
    _constraints1 ();
    }

  public void _freeMemory() { System.gc (); }

} // end of class
