/*
 * Connects a physics model to a two-window Swing interface. It also keeps the model's fields and
 * the on-screen controls in step in both directions. The constructor resets the model, builds
 * every control on the event dispatch thread, and registers one listener per model variable. Each
 * variable name names a view value: read(String) copies one such value into the matching model
 * field, and propagateValues pushes every model field back into the view. createControl lays out
 * two drawing panels that show the same particle, one from x/y and one from xCoro/yCoro, plus a
 * control strip and an extra-settings frame. reset re-applies the fixed properties of those
 * elements by name.
 */
package ralsatix;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * View for the model: extends the EJS control container and implements View, so the same object
 * both owns the widgets and maps between widget values and model fields through shared variable
 * names.
 */
class spacestation_vertical_throwView extends EjsControl implements View {
/**
 * Simulation that owns this view; propagateValues reads its play and pause status, and it is
 * registered as the target "_simulation" so control actions can reach it.
 */
private spacestation_vertical_throwSimulation _simulation = null;
/**
 * Model whose public fields are read and written directly by read(String) and propagateValues; it
 * is taken from the simulation and cast, so it must be a spacestation_vertical_throw or the
 * constructor fails.
 */
private spacestation_vertical_throw _model = null;

/**
 * Main window, kept as a plain Component because it is only fetched through getObject; the
 * remaining public fields are filled in createControl and stay null until that has run.
 */
public Component drawingFrame;
public JPanel drawingPanelsContainer;
public JPanel leftPanelContainer;
/**
 * Left drawing panel, fed from the model variables x and y; the indented fields after it are the
 * elements drawn inside it.
 */
public DrawingPanel2D inertialCoordinateSystem;
	public ElementShape perimeter;
	public ElementSegment xAxis;
	public ElementSegment yAxis;
	/**
	 * Path of the particle in the left panel, fed from x and y.
	 */
	public ElementTrail trail;
	/**
	 * Moving particle in the left panel.
	 */
	public InteractiveParticle particle;
	/**
	 * Marker for the launch position in the left panel.
	 */
	public InteractiveParticle launchSpot;
public JPanel rightPanelContainer;
/**
 * Right drawing panel, built from the same kinds of elements as the left one but fed from xCoro
 * and yCoro instead of x and y.
 */
public DrawingPanel2D corotatingCoordinateSystem;
	public ElementShape perimeterCorotating;
	public ElementSegment xAxisCorotating;
	public ElementSegment yAxisCorotating;
	/**
	 * Path of the particle in the right panel, fed from xCoro and yCoro.
	 */
	public ElementTrail trailCorotating;
	public InteractiveParticle particleCorotating;
	/**
	 * Launch marker in the right panel; unlike the left one its x is fixed at 0.0.
	 */
	public InteractiveParticle launchSpotCorotating;
/**
 * Bottom strip of the main window holding the buttons, check boxes and number fields.
 */
public JPanel controlPanel;
public JPanel buttonsCheckboxes;
public JPanel buttonsPanel;
/**
 * Two-state button whose state follows the _isPaused value pushed by propagateValues.
 */
public JButton startStopButton;
/**
 * Button whose enabled state comes from a model method rather than a fixed value, so whether a
 * launch is allowed is decided in the model.
 */
public JButton Release;
public JButton step;
public JButton clearTraces;
public JButton resetView;
public JPanel checkBoxesPanel;
public JPanel axesVisibleBox;
public JCheckBox axesVisible;
public JPanel particleVisibleBox;
public JCheckBox particleVisible;
public JPanel tracesVisibleBox;
public JCheckBox tracesVisible;
public JPanel launchSpotVisibleBox;
public JCheckBox launchSpotVisible;
public JPanel extraSettingsOpenBox;
public JCheckBox extraSettingsOpen;
public JButton generalReset;
public JPanel parsedNumberFields;
/**
 * Number fields bound to model variables; the field's own name need not match its variable, e.g.
 * this one edits omegaSystem.
 */
public JTextField rotationRate;
public JTextField tangentVelocity;
public JTextField radialVelocity;
public JTextField launchAngle;
public JTextField launchVelocity;
public JTextField traceLength;
/**
 * Read-only display of the model's integer state variable; it shares the name "state" with that
 * variable but is a separate element.
 */
public JTextField state;
/**
 * Second window holding the extra check boxes; its visibility is tied to the extraSettingsOpen
 * variable.
 */
public Component extraSettings;
public JPanel checkboxesContainer;
public JPanel panel1;
/**
 * Check boxes of the extra-settings window; each toggles the model boolean of the same name.
 */
public JCheckBox repetitive;
public JCheckBox bouncing;
public JPanel panel2;
public JCheckBox attemptContinuousTrace;
public JCheckBox traceActive;
public JPanel panel3;
public JCheckBox leftPanelVisible;
public JCheckBox rightPanelVisible;

/**
 * Builds the view in a fixed order: reset the model, initialize, build controls, update, then
 * register listeners. Listeners are only registered once every element exists.
 */
public spacestation_vertical_throwView(spacestation_vertical_throwSimulation _simulation, String _reference, Frame _frame) {
	// The superclass constructor stores the simulation, reference and frame before any targets or
	// elements are added.
	super(_simulation,_reference,_frame);
	this._simulation = _simulation;
	// The cast ties this view to one model class; a simulation holding any other model fails here
	// with ClassCastException.
	this._model = (spacestation_vertical_throw) _simulation.getModel();
	// Registers both objects under the names used in action strings such as
	// "_model._method_for_step_action()", so those strings can resolve to these instances.
	addTarget("_simulation",this._simulation);
	addTarget("_model",this._model);
	// The model is reset before any control is built, so the first values pushed into the widgets
	// are its reset values rather than Java defaults.
	_model.reset();
	initialize();
	// Turns off the update-simulation setting for the whole construction phase; it is switched
	// back on only after the controls exist and the second update has run.
	setUpdateSimulation(false);
		try {
			// If the jnlp.codebase system property is not set, getProperty returns null, the URL
			// constructor throws, and the empty catch leaves the codebase unset.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) { /* do nothing */ }
		// This first update runs before createControl, so at this point no elements have been
		// added yet.
		update();
	// Swing components must be created on the event dispatch thread. If the constructor already
	// runs there, createControl is called directly; calling invokeAndWait from that thread would
	// throw.
	if(SwingUtilities.isEventDispatchThread()) createControl();
	else try {
		// invokeAndWait blocks until createControl finishes, so the menu entries and update below
		// see all elements. If it fails or is interrupted, the stack trace is printed and
		// construction continues.
		SwingUtilities.invokeAndWait(new Runnable() {
		public void run() { createControl(); }
	});
	} catch(InvocationTargetException exc) { exc.printStackTrace();
	} catch(InterruptedException exc) { exc.printStackTrace();
	}
	// Run after createControl, because the menu entries are built from the elements that now
	// exist.
	addElementsMenuEntries();
	// This second update is the first one after the elements exist.
	update();
	setUpdateSimulation(true);
	// Each listener maps a variable name to apply("name"). The names here are exactly those
	// handled by read(String) and propagateValues, so a rename must be made in all three places.
	addListener("omegaSystem","apply(\"omegaSystem\")");
	addListener("thetaSystem","apply(\"thetaSystem\")");
	addListener("particleSize","apply(\"particleSize\")");
	addListener("r","apply(\"r\")");
	addListener("rSqrd","apply(\"rSqrd\")");
	addListener("outside","apply(\"outside\")");
	addListener("perimeter","apply(\"perimeter\")");
	addListener("tangentVelocity","apply(\"tangentVelocity\")");
	addListener("launchTangentVelocityInput","apply(\"launchTangentVelocityInput\")");
	addListener("launchTangentVelocity","apply(\"launchTangentVelocity\")");
	addListener("totalTangentVelocity","apply(\"totalTangentVelocity\")");
	addListener("launchRadialVelocityInput","apply(\"launchRadialVelocityInput\")");
	addListener("launchRadialVelocity","apply(\"launchRadialVelocity\")");
	addListener("launchAngleRad","apply(\"launchAngleRad\")");
	addListener("launchAngleDeg","apply(\"launchAngleDeg\")");
	addListener("launchVelocity","apply(\"launchVelocity\")");
	addListener("x","apply(\"x\")");
	addListener("vx","apply(\"vx\")");
	addListener("y","apply(\"y\")");
	addListener("vy","apply(\"vy\")");
	addListener("xOutside","apply(\"xOutside\")");
	addListener("yOutside","apply(\"yOutside\")");
	addListener("xCoro","apply(\"xCoro\")");
	addListener("yCoro","apply(\"yCoro\")");
	addListener("cosTheta","apply(\"cosTheta\")");
	addListener("sinTheta","apply(\"sinTheta\")");
	addListener("maxDiff","apply(\"maxDiff\")");
	addListener("t","apply(\"t\")");
	addListener("dt","apply(\"dt\")");
	addListener("state","apply(\"state\")");
	addListener("bouncing","apply(\"bouncing\")");
	addListener("axesVisible","apply(\"axesVisible\")");
	addListener("traceActive","apply(\"traceActive\")");
	addListener("tracesVisible","apply(\"tracesVisible\")");
	addListener("traceLength","apply(\"traceLength\")");
	addListener("particleVisible","apply(\"particleVisible\")");
	addListener("launchSpotVisible","apply(\"launchSpotVisible\")");
	addListener("extraSettingsOpen","apply(\"extraSettingsOpen\")");
	addListener("repetitive","apply(\"repetitive\")");
	addListener("attemptContinuousTrace","apply(\"attemptContinuousTrace\")");
	addListener("leftPanelVisible","apply(\"leftPanelVisible\")");
	addListener("rightPanelVisible","apply(\"rightPanelVisible\")");
	addListener("launchAngleDegBackup","apply(\"launchAngleDegBackup\")");
	// The last listener; _isPlaying and _isPaused are only pushed by propagateValues and get no
	// listener, so no change in the view is copied back for them.
	addListener("drawingPanelMinMax","apply(\"drawingPanelMinMax\")");
}

/**
 * Bulk read does nothing; values flow back to the model only one name at a time through
 * read(String).
 */
public void read() { }

/**
 * Copies one view value into the matching model field. The ifs are not chained with else, but the
 * names are distinct, so at most one matches. An unknown name, or null, changes nothing, since
 * "x".equals(null) is false.
 */
public void read(String _name) {
	// Most fields are doubles and are read with getDouble; the integer and boolean fields below
	// use getInt and getBoolean, so changing a model field's type means changing the getter here
	// too.
	if("omegaSystem".equals(_name)) { _model.omegaSystem = getDouble("omegaSystem");
 };
	if("thetaSystem".equals(_name)) { _model.thetaSystem = getDouble("thetaSystem");
 };
	if("particleSize".equals(_name)) { _model.particleSize = getDouble("particleSize");
 };
	if("r".equals(_name)) { _model.r = getDouble("r");
 };
	if("rSqrd".equals(_name)) { _model.rSqrd = getDouble("rSqrd");
 };
	if("outside".equals(_name)) { _model.outside = getDouble("outside");
 };
	if("perimeter".equals(_name)) { _model.perimeter = getDouble("perimeter");
 };
	if("tangentVelocity".equals(_name)) { _model.tangentVelocity = getDouble("tangentVelocity");
 };
	if("launchTangentVelocityInput".equals(_name)) { _model.launchTangentVelocityInput = getDouble("launchTangentVelocityInput");
 };
	if("launchTangentVelocity".equals(_name)) { _model.launchTangentVelocity = getDouble("launchTangentVelocity");
 };
	if("totalTangentVelocity".equals(_name)) { _model.totalTangentVelocity = getDouble("totalTangentVelocity");
 };
	if("launchRadialVelocityInput".equals(_name)) { _model.launchRadialVelocityInput = getDouble("launchRadialVelocityInput");
 };
	if("launchRadialVelocity".equals(_name)) { _model.launchRadialVelocity = getDouble("launchRadialVelocity");
 };
	if("launchAngleRad".equals(_name)) { _model.launchAngleRad = getDouble("launchAngleRad");
 };
	if("launchAngleDeg".equals(_name)) { _model.launchAngleDeg = getDouble("launchAngleDeg");
 };
	if("launchVelocity".equals(_name)) { _model.launchVelocity = getDouble("launchVelocity");
 };
	if("x".equals(_name)) { _model.x = getDouble("x");
 };
	if("vx".equals(_name)) { _model.vx = getDouble("vx");
 };
	if("y".equals(_name)) { _model.y = getDouble("y");
 };
	if("vy".equals(_name)) { _model.vy = getDouble("vy");
 };
	if("xOutside".equals(_name)) { _model.xOutside = getDouble("xOutside");
 };
	if("yOutside".equals(_name)) { _model.yOutside = getDouble("yOutside");
 };
	if("xCoro".equals(_name)) { _model.xCoro = getDouble("xCoro");
 };
	if("yCoro".equals(_name)) { _model.yCoro = getDouble("yCoro");
 };
	if("cosTheta".equals(_name)) { _model.cosTheta = getDouble("cosTheta");
 };
	if("sinTheta".equals(_name)) { _model.sinTheta = getDouble("sinTheta");
 };
	if("maxDiff".equals(_name)) { _model.maxDiff = getDouble("maxDiff");
 };
	if("t".equals(_name)) { _model.t = getDouble("t");
 };
	if("dt".equals(_name)) { _model.dt = getDouble("dt");
 };
	// state is an int field, so it is read with getInt; it is shown in a non-editable field, so it
	// normally changes in the model rather than in the view.
	if("state".equals(_name)) { _model.state = getInt("state");
 };
	// Boolean fields such as this are read with getBoolean; each is bound to a check box in
	// createControl.
	if("bouncing".equals(_name)) { _model.bouncing = getBoolean("bouncing");
 };
	if("axesVisible".equals(_name)) { _model.axesVisible = getBoolean("axesVisible");
 };
	if("traceActive".equals(_name)) { _model.traceActive = getBoolean("traceActive");
 };
	if("tracesVisible".equals(_name)) { _model.tracesVisible = getBoolean("tracesVisible");
 };
	// traceLength is an int, read with getInt; it also sets maximumPoints on both trails, so a new
	// value affects both panels.
	if("traceLength".equals(_name)) { _model.traceLength = getInt("traceLength");
 };
	if("particleVisible".equals(_name)) { _model.particleVisible = getBoolean("particleVisible");
 };
	if("launchSpotVisible".equals(_name)) { _model.launchSpotVisible = getBoolean("launchSpotVisible");
 };
	if("extraSettingsOpen".equals(_name)) { _model.extraSettingsOpen = getBoolean("extraSettingsOpen");
 };
	if("repetitive".equals(_name)) { _model.repetitive = getBoolean("repetitive");
 };
	if("attemptContinuousTrace".equals(_name)) { _model.attemptContinuousTrace = getBoolean("attemptContinuousTrace");
 };
	if("leftPanelVisible".equals(_name)) { _model.leftPanelVisible = getBoolean("leftPanelVisible");
 };
	if("rightPanelVisible".equals(_name)) { _model.rightPanelVisible = getBoolean("rightPanelVisible");
 };
	if("launchAngleDegBackup".equals(_name)) { _model.launchAngleDegBackup = getDouble("launchAngleDegBackup");
 };
	if("drawingPanelMinMax".equals(_name)) { _model.drawingPanelMinMax = getDouble("drawingPanelMinMax");
 };
}

/**
 * Pushes the current model state into the view under the same names that read(String) uses, so a
 * value written by read and pushed back here round-trips unchanged.
 */
public void propagateValues() {
	// Simulation status goes first under names that are not model fields; _isPaused drives the
	// start/stop button's two states.
	setValue("_isPlaying",_simulation.isPlaying() );
	setValue("_isPaused",_simulation.isPaused() );
	setValue("omegaSystem",_model.omegaSystem);
	setValue("thetaSystem",_model.thetaSystem);
	setValue("particleSize",_model.particleSize);
	setValue("r",_model.r);
	setValue("rSqrd",_model.rSqrd);
	setValue("outside",_model.outside);
	setValue("perimeter",_model.perimeter);
	setValue("tangentVelocity",_model.tangentVelocity);
	setValue("launchTangentVelocityInput",_model.launchTangentVelocityInput);
	setValue("launchTangentVelocity",_model.launchTangentVelocity);
	setValue("totalTangentVelocity",_model.totalTangentVelocity);
	setValue("launchRadialVelocityInput",_model.launchRadialVelocityInput);
	setValue("launchRadialVelocity",_model.launchRadialVelocity);
	setValue("launchAngleRad",_model.launchAngleRad);
	setValue("launchAngleDeg",_model.launchAngleDeg);
	setValue("launchVelocity",_model.launchVelocity);
	setValue("x",_model.x);
	setValue("vx",_model.vx);
	setValue("y",_model.y);
	setValue("vy",_model.vy);
	setValue("xOutside",_model.xOutside);
	setValue("yOutside",_model.yOutside);
	setValue("xCoro",_model.xCoro);
	setValue("yCoro",_model.yCoro);
	setValue("cosTheta",_model.cosTheta);
	setValue("sinTheta",_model.sinTheta);
	setValue("maxDiff",_model.maxDiff);
	setValue("t",_model.t);
	setValue("dt",_model.dt);
	// Passed as an int; the state field formats it as " state = 0", so a state of 2 is shown as "
	// state = 2".
	setValue("state",_model.state);
	setValue("bouncing",_model.bouncing);
	setValue("axesVisible",_model.axesVisible);
	setValue("traceActive",_model.traceActive);
	setValue("tracesVisible",_model.tracesVisible);
	setValue("traceLength",_model.traceLength);
	setValue("particleVisible",_model.particleVisible);
	setValue("launchSpotVisible",_model.launchSpotVisible);
	setValue("extraSettingsOpen",_model.extraSettingsOpen);
	setValue("repetitive",_model.repetitive);
	setValue("attemptContinuousTrace",_model.attemptContinuousTrace);
	setValue("leftPanelVisible",_model.leftPanelVisible);
	setValue("rightPanelVisible",_model.rightPanelVisible);
	setValue("launchAngleDegBackup",_model.launchAngleDegBackup);
	setValue("drawingPanelMinMax",_model.drawingPanelMinMax);
}

/**
 * Adds every element in parent-before-child order: each element names its parent, and that parent
 * must already have been added. Each property value is one of three kinds: a fixed literal, the
 * name of a model variable, or a %-wrapped expression calling a model method. Most elements'
 * _ejs_SecondAction_ is updateAfterModelAction().
 */
private void createControl() {
	// Extra hidden frame added first under the name "_TOP_SECRET_", with waitForReset set and
	// visible false.
	addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
	// Main window with a border layout, fixed size and not resizable. Closing it runs
	// _model._onExit(), and exit is true.
	drawingFrame =  (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true")
			.setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Spacestation vertical throw").setProperty("layout","border")
			.setProperty("visible","true").setProperty("location","116,191").setProperty("size","1000,580").setProperty("resizable","false").getObject();
	// Centre of the main window; "GRID:1,2,4,0" lays the left and right drawing panels side by
	// side in one row of two cells.
	drawingPanelsContainer =  (JPanel) addElement(new ControlPanel(),"drawingPanelsContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","drawingFrame").setProperty("layout","GRID:1,2,4,0").setProperty("background","WHITE").getObject();
	// Left cell: a bordered container whose centre is the inertial drawing panel; it gives that
	// panel a line border.
	leftPanelContainer =  (JPanel) addElement(new ControlPanel(),"leftPanelContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanelsContainer").setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
	// Autoscaling is off. Each axis runs from a model-method minimum to drawingPanelMinMax, and
	// square keeps equal scales on both axes. Visibility follows leftPanelVisible, so the Left
	// panel visible check box hides it.
	inertialCoordinateSystem =  (DrawingPanel2D) addElement(new ControlDrawingPanel(),"inertialCoordinateSystem").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","leftPanelContainer").setProperty("autoscaleX","false").setProperty("autoscaleY","false")
			.setProperty("minimumX","%_model._method_for_inertialCoordinateSystem_minimumX()%").setProperty("maximumX","drawingPanelMinMax").setProperty("minimumY","%_model._method_for_inertialCoordinateSystem_minimumY()%")
			.setProperty("maximumY","drawingPanelMinMax").setProperty("square","true").setProperty("menu","true").setProperty("menuName","Inertial coordinate system")
			.setProperty("visible","leftPanelVisible").setProperty("background","WHITE").getObject();
		// Round boundary centred at the origin; both width and height are bound to the variable
		// perimeter, so it scales with that value.
		perimeter =  (ElementShape) addElement(new ControlShape2D(),"perimeter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem")
				.setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","perimeter").setProperty("sizeY","perimeter").setProperty("style","ELLIPSE")
				.setProperty("lineColor","LIGHTGRAY").setProperty("fillColor","WHITE").setProperty("lineWidth","4").getObject();
		// Unlike the right panel's fixed axes, this axis gets both sizeX and sizeY from model
		// methods, so its direction is computed by the model; CENTERED places it on (0,0).
		xAxis =  (ElementSegment) addElement(new ControlSegment2D(),"xAxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem")
				.setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","%_model._method_for_xAxis_sizeX()%").setProperty("sizeY","%_model._method_for_xAxis_sizeY()%")
				.setProperty("visible","axesVisible").setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2").getObject();
		// Same scheme as xAxis, with its own pair of model methods for the two size components.
		yAxis =  (ElementSegment) addElement(new ControlSegment2D(),"yAxis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem")
				.setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","%_model._method_for_yAxis_sizeX()%").setProperty("sizeY","%_model._method_for_yAxis_sizeY()%")
				.setProperty("visible","axesVisible").setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2").getObject();
		// Records (x, y) while traceActive is true, keeps at most traceLength points, and hides
		// with tracesVisible. norepeat is set so a repeated point is not appended again.
		trail =  (ElementTrail) addElement(new ControlTrail2D(),"trail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem")
				.setProperty("inputX","x").setProperty("inputY","y").setProperty("visible","tracesVisible").setProperty("maximumPoints","traceLength")
				.setProperty("active","traceActive").setProperty("norepeat","true").setProperty("lineColor","223,223,223").setProperty("lineWidth","2").getObject();
		// Position is bound to x and y and size to particleSize. enabled is false, so this
		// particle is drawn but is not meant to be moved by the user.
		particle =  (InteractiveParticle) addElement(new ControlParticle(),"particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem")
				.setProperty("x","x").setProperty("y","y").setProperty("sizex","particleSize").setProperty("sizey","particleSize").setProperty("visible","particleVisible")
				.setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","255,63,0").setProperty("color","255,63,0").getObject();
		// x is bound to the variable sinTheta and y comes from a model method, so the launch
		// marker's position follows the system angle in this panel.
		launchSpot =  (InteractiveParticle) addElement(new ControlParticle(),"launchSpot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inertialCoordinateSystem")
				.setProperty("x","sinTheta").setProperty("y","%_model._method_for_launchSpot_y()%").setProperty("sizex","0.06").setProperty("sizey","0.06").setProperty("visible","launchSpotVisible")
				.setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","LIGHTGRAY").setProperty("color","LIGHTGRAY").getObject();
	// Right cell, styled the same as the left container.
	rightPanelContainer =  (JPanel) addElement(new ControlPanel(),"rightPanelContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanelsContainer").setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
	// Same setup as the inertial panel, with its own model methods for the minima and the same
	// drawingPanelMinMax maxima; its menu name is "Overview" and its visibility follows
	// rightPanelVisible.
	corotatingCoordinateSystem =  (DrawingPanel2D) addElement(new ControlDrawingPanel(),"corotatingCoordinateSystem").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","rightPanelContainer").setProperty("autoscaleX","false").setProperty("autoscaleY","false")
			.setProperty("minimumX","%_model._method_for_corotatingCoordinateSystem_minimumX()%").setProperty("maximumX","drawingPanelMinMax").setProperty("minimumY","%_model._method_for_corotatingCoordinateSystem_minimumY()%")
			.setProperty("maximumY","drawingPanelMinMax").setProperty("square","true").setProperty("menu","true").setProperty("menuName","Overview")
			.setProperty("visible","rightPanelVisible").setProperty("background","WHITE").getObject();
		// Same boundary as in the left panel, sized by perimeter.
		perimeterCorotating =  (ElementShape) addElement(new ControlShape2D(),"perimeterCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","corotatingCoordinateSystem")
				.setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","perimeter").setProperty("sizeY","perimeter").setProperty("style","ELLIPSE")
				.setProperty("lineColor","LIGHTGRAY").setProperty("fillColor","WHITE").setProperty("lineWidth","4").getObject();
		// In this panel the axes are fixed: a horizontal segment of length perimeter (sizeY 0.0),
		// and below it a vertical one (sizeX 0.0).
		xAxisCorotating =  (ElementSegment) addElement(new ControlSegment2D(),"xAxisCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","corotatingCoordinateSystem")
				.setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","perimeter").setProperty("sizeY","0.0").setProperty("visible","axesVisible")
				.setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2").getObject();
		yAxisCorotating =  (ElementSegment) addElement(new ControlSegment2D(),"yAxisCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","corotatingCoordinateSystem")
				.setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","0.0").setProperty("sizeY","perimeter").setProperty("visible","axesVisible")
				.setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2").getObject();
		// Same trail settings as the left trail but fed from xCoro and yCoro. Both trails share
		// traceLength and traceActive, so they always record and trim together.
		trailCorotating =  (ElementTrail) addElement(new ControlTrail2D(),"trailCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","corotatingCoordinateSystem")
				.setProperty("inputX","xCoro").setProperty("inputY","yCoro").setProperty("visible","tracesVisible").setProperty("maximumPoints","traceLength")
				.setProperty("active","traceActive").setProperty("norepeat","true").setProperty("lineColor","223,223,223").setProperty("lineWidth","2").getObject();
		// Bound to xCoro and yCoro; unlike the left particle no style is set here, so its shape is
		// the element's default.
		particleCorotating =  (InteractiveParticle) addElement(new ControlParticle(),"particleCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","corotatingCoordinateSystem")
				.setProperty("x","xCoro").setProperty("y","yCoro").setProperty("sizex","particleSize").setProperty("sizey","particleSize").setProperty("visible","particleVisible")
				.setProperty("enabled","false").setProperty("secondaryColor","255,63,0").setProperty("color","255,63,0").getObject();
		// x is fixed at 0.0 and only y comes from a model method, so in this panel the launch
		// marker moves only along the vertical axis.
		launchSpotCorotating =  (InteractiveParticle) addElement(new ControlParticle(),"launchSpotCorotating").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","corotatingCoordinateSystem")
				.setProperty("x","0.0").setProperty("y","%_model._method_for_launchSpotCorotating_y()%").setProperty("sizex","0.06").setProperty("sizey","0.06").setProperty("visible","launchSpotVisible")
				.setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","LIGHTGRAY").setProperty("color","LIGHTGRAY").getObject();
	// "GRID:2,0,0,0" stacks two rows: the buttons-and-check-boxes row and the number-field row
	// added later under the same parent.
	controlPanel =  (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south")
			.setProperty("parent","drawingFrame").setProperty("layout","GRID:2,0,0,0").getObject();
	// Splits the first row into two cells, buttons on the left and check boxes on the right.
	buttonsCheckboxes =  (JPanel) addElement(new ControlPanel(),"buttonsCheckboxes").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel")
			.setProperty("layout","GRID:1,2,2,0").getObject();
	// Five-column grid for the five buttons added below it.
	buttonsPanel =  (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsCheckboxes")
			.setProperty("layout","GRID:1,5,0,0").getObject();
		// Bound to _isPaused. Each state has its own label and its own model action, so play and
		// pause logic lives in the model methods.
		startStopButton =  (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
				.setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip","Toggle between playing and pause").setProperty("textOn","Play")
				.setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		// Enabled state is recomputed from the model, and a click runs the model's release action;
		// these are the only properties not fixed here.
		Release =  (JButton) addElement(new ControlButton(),"Release").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
				.setProperty("text","Release").setProperty("enabled","%_model._method_for_Release_enabled()%").setProperty("action","_model._method_for_Release_action()").setProperty("tooltip","Release/launch").getObject();
		// Each click runs one model step action.
		step =  (JButton) addElement(new ControlButton(),"step").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
				.setProperty("text","Step").setProperty("action","_model._method_for_step_action()").setProperty("tooltip","Run one step of the evolution").getObject();
		// Clearing runs in the model's clear-traces method, not here.
		clearTraces =  (JButton) addElement(new ControlButton(),"clearTraces").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
				.setProperty("text","Clear traces").setProperty("action","_model._method_for_clearTraces_action()").setProperty("tooltip","Clear traces").getObject();
		// Model action that, per its tooltip, rebuilds the view from the current inputs.
		resetView =  (JButton) addElement(new ControlButton(),"resetView").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
				.setProperty("text","Reset view").setProperty("action","_model._method_for_resetView_action()").setProperty("tooltip","Reinitialize view using the current user inputs").getObject();
	// Right cell: a horizontal box of bordered check-box holders plus the Reset button.
	checkBoxesPanel =  (JPanel) addElement(new ControlPanel(),"checkBoxesPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east")
			.setProperty("parent","buttonsCheckboxes").setProperty("layout","HBOX").getObject();
		// Each check box sits in its own line-bordered holder with a border layout; the same
		// pattern repeats for the following four boxes.
		axesVisibleBox =  (JPanel) addElement(new ControlPanel(),"axesVisibleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel")
				.setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
			// Writes axesVisible, which is also bound to the visibility of all four axis segments,
			// so one box toggles the axes in both panels.
			axesVisible =  (JCheckBox) addElement(new ControlCheckBox(),"axesVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
					.setProperty("parent","axesVisibleBox").setProperty("variable","axesVisible").setProperty("text","Axes").setProperty("tooltip","Show the axes of the coordinate systems").getObject();
		particleVisibleBox =  (JPanel) addElement(new ControlPanel(),"particleVisibleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel")
				.setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
			particleVisible =  (JCheckBox) addElement(new ControlCheckBox(),"particleVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
					.setProperty("parent","particleVisibleBox").setProperty("variable","particleVisible").setProperty("text","Particle").setProperty("tooltip","Show the launched particle").getObject();
		tracesVisibleBox =  (JPanel) addElement(new ControlPanel(),"tracesVisibleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel")
				.setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
			tracesVisible =  (JCheckBox) addElement(new ControlCheckBox(),"tracesVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
					.setProperty("parent","tracesVisibleBox").setProperty("variable","tracesVisible").setProperty("text","Traces").setProperty("tooltip","Show the traces").getObject();
		launchSpotVisibleBox =  (JPanel) addElement(new ControlPanel(),"launchSpotVisibleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel")
				.setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
			launchSpotVisible =  (JCheckBox) addElement(new ControlCheckBox(),"launchSpotVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
					.setProperty("parent","launchSpotVisibleBox").setProperty("variable","launchSpotVisible").setProperty("text","Launchspot").setProperty("tooltip","Show the launch spot").getObject();
		extraSettingsOpenBox =  (JPanel) addElement(new ControlPanel(),"extraSettingsOpenBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel")
				.setProperty("layout","border").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
			extraSettingsOpen =  (JCheckBox) addElement(new ControlCheckBox(),"extraSettingsOpen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
					.setProperty("parent","extraSettingsOpenBox").setProperty("variable","extraSettingsOpen").setProperty("text","Extra").setProperty("tooltip","Open panel with extra settings").getObject();
		// The Reset button sits in the check-box row rather than with the other buttons, and calls
		// the model's general reset action.
		generalReset =  (JButton) addElement(new ControlButton(),"generalReset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkBoxesPanel")
				.setProperty("text","Reset").setProperty("action","_model._method_for_generalReset_action()").setProperty("tooltip","Complete reset").getObject();
	// Second row of the control strip: a horizontal box of number fields.
	parsedNumberFields =  (JPanel) addElement(new ControlPanel(),"parsedNumberFields").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel")
			.setProperty("layout","HBOX").getObject();
		// Edits omegaSystem and runs a model action after input. The format puts the label into
		// the displayed text, so 0.5 shows as " Rotation rate = 0.500".
		rotationRate =  (JTextField) addElement(new ControlParsedNumberField(),"rotationRate").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
				.setProperty("parent","parsedNumberFields").setProperty("variable","omegaSystem").setProperty("format"," Rotation rate = 0.000").setProperty("action","_model._method_for_rotationRate_action()")
				.setProperty("tooltip","System rotation rate").getObject();
		// The element named tangentVelocity edits launchTangentVelocityInput, not the model
		// variable tangentVelocity. It shows a whole number, so 50 is shown as " Tangent velocity
		// = 50".
		tangentVelocity =  (JTextField) addElement(new ControlParsedNumberField(),"tangentVelocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields")
				.setProperty("variable","launchTangentVelocityInput").setProperty("format"," Tangent velocity = 0").setProperty("action","_model._method_for_tangentVelocity_action()").setProperty("tooltip","Velocity in percentage of co-rotating motion")
				.getObject();
		// Edits launchRadialVelocityInput, shown without decimals, and runs the model's
		// radial-velocity action.
		radialVelocity =  (JTextField) addElement(new ControlParsedNumberField(),"radialVelocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields")
				.setProperty("variable","launchRadialVelocityInput").setProperty("format"," Radial velocity = 0").setProperty("action","_model._method_for_radialVelocity_action()").setProperty("tooltip","Radial velocity at the moment of launch")
				.getObject();
		// Edits the angle in degrees, launchAngleDeg; for example, 30 is shown as " Angle =
		// 30.000".
		launchAngle =  (JTextField) addElement(new ControlParsedNumberField(),"launchAngle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields")
				.setProperty("variable","launchAngleDeg").setProperty("format"," Angle = 0.000").setProperty("action","_model._method_for_launchAngle_action()").setProperty("tooltip","Angle wrt radial line System rotation rate")
				.getObject();
		// Edits launchVelocity with three decimals and runs the model's launch-velocity action.
		launchVelocity =  (JTextField) addElement(new ControlParsedNumberField(),"launchVelocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields")
				.setProperty("variable","launchVelocity").setProperty("format"," Velocity = 0.000").setProperty("action","_model._method_for_launchVelocity_action()").setProperty("tooltip","Velocity relative to rotating system in units per second")
				.getObject();
		// No action is set, so a new length reaches the model only through the variable binding;
		// it also sets maximumPoints on both trails.
		traceLength =  (JTextField) addElement(new ControlParsedNumberField(),"traceLength").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields")
				.setProperty("variable","traceLength").setProperty("format"," Trace length = 0").getObject();
		// Display only: editable is false, and the element shows the model's state variable.
		state =  (JTextField) addElement(new ControlParsedNumberField(),"state").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","parsedNumberFields")
				.setProperty("variable","state").setProperty("format"," state = 0").setProperty("editable","false").getObject();
	// Separate window whose visibility is bound to extraSettingsOpen, so the Extra check box in
	// the main window opens and closes it.
	extraSettings =  (Component) addElement(new ControlFrame(),"extraSettings").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true")
			.setProperty("title","extraSettings").setProperty("layout","BORDER:0,0").setProperty("visible","extraSettingsOpen").setProperty("location","717,626")
			.setProperty("size","350,139").getObject();
	// Three-row grid, one row per panel below.
	checkboxesContainer =  (JPanel) addElement(new ControlPanel(),"checkboxesContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center").setProperty("parent","extraSettings").setProperty("layout","GRID:3,1,0,0").getObject();
		// First row: repetitive and bouncing, each with its own model action after toggling.
		panel1 =  (JPanel) addElement(new ControlPanel(),"panel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkboxesContainer")
				.setProperty("layout","GRID:1,2,0,0").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY").getObject();
			repetitive =  (JCheckBox) addElement(new ControlCheckBox(),"repetitive").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel1")
					.setProperty("variable","repetitive").setProperty("text","repetitive").setProperty("action","_model._method_for_repetitive_action()").setProperty("tooltip","Shoot again automatically")
					.getObject();
			bouncing =  (JCheckBox) addElement(new ControlCheckBox(),"bouncing").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel1")
					.setProperty("variable","bouncing").setProperty("text","Bouncing").setProperty("action","_model._method_for_bouncing_action()").setProperty("tooltip","Shoot again automatically")
					.getObject();
		// Second row: trace options, bound only to variables with no actions.
		panel2 =  (JPanel) addElement(new ControlPanel(),"panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkboxesContainer")
				.setProperty("layout","GRID:1,2,0,0").setProperty("borderType","ROUNDED_LINE").setProperty("borderColor","LIGHTGRAY").getObject();
			// Writes attemptContinuousTrace, which the model reads.
			attemptContinuousTrace =  (JCheckBox) addElement(new ControlCheckBox(),"attemptContinuousTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2")
					.setProperty("variable","attemptContinuousTrace").setProperty("text","Attempt continuous trace").setProperty("tooltip","Try to preserve the trace when relaunching").getObject();
			// Bound to traceActive, the same variable that sets "active" on both trails, so
			// unchecking it stops both from recording.
			traceActive =  (JCheckBox) addElement(new ControlCheckBox(),"traceActive").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2")
					.setProperty("variable","traceActive").setProperty("text","Trace active").setProperty("tooltip","Whether the trace accepts input data").getObject();
		// Third row: visibility of the two drawing panels.
		panel3 =  (JPanel) addElement(new ControlPanel(),"panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","checkboxesContainer")
				.setProperty("layout","GRID:1,2,0,0").setProperty("borderType","ROUNDED_LINE").setProperty("borderColor","LIGHTGRAY").getObject();
			// Unchecking hides the left drawing panel, whose visible property is bound to
			// leftPanelVisible; the right box does the same for the right panel.
			leftPanelVisible =  (JCheckBox) addElement(new ControlCheckBox(),"leftPanelVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3")
					.setProperty("variable","leftPanelVisible").setProperty("text","Left panel visible").getObject();
			rightPanelVisible =  (JCheckBox) addElement(new ControlCheckBox(),"rightPanelVisible").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3")
					.setProperty("variable","rightPanelVisible").setProperty("text","Right Panel Visible").getObject();
}

/**
 * Re-applies, by element name, the fixed literal properties given in createControl, then calls the
 * superclass reset. Properties bound to variables or model methods, such as sizes, limits and
 * visibility, are not set here.
 */
public void reset() {
	// Only title, visibility and resizability are re-applied to the main window; its location,
	// size, layout and exit settings are not set again here.
	getElement("drawingFrame").setProperty("title","Spacestation vertical throw").setProperty("visible","true").setProperty("resizable","false");
	getElement("drawingPanelsContainer").setProperty("background","WHITE");
	getElement("leftPanelContainer").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
	// Restores panel styling but not its axis limits, which stay bound to drawingPanelMinMax and
	// the model methods.
	getElement("inertialCoordinateSystem").setProperty("autoscaleX","false").setProperty("autoscaleY","false")
		.setProperty("square","true").setProperty("menu","true").setProperty("menuName","Inertial coordinate system").setProperty("background","WHITE");
	getElement("perimeter").setProperty("x","0.0").setProperty("y","0.0").setProperty("style","ELLIPSE")
		.setProperty("lineColor","LIGHTGRAY").setProperty("fillColor","WHITE").setProperty("lineWidth","4");
	getElement("xAxis").setProperty("x","0.0").setProperty("y","0.0").setProperty("elementposition","CENTERED")
		.setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2");
	getElement("yAxis").setProperty("x","0.0").setProperty("y","0.0").setProperty("elementposition","CENTERED")
		.setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2");
	// Trail points are not cleared here; only the trail's style settings are re-applied.
	getElement("trail").setProperty("norepeat","true").setProperty("lineColor","223,223,223").setProperty("lineWidth","2");
	getElement("particle").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","255,63,0")
		.setProperty("color","255,63,0");
	getElement("launchSpot").setProperty("sizex","0.06").setProperty("sizey","0.06").setProperty("enabled","false")
		.setProperty("style","ELLIPSE").setProperty("secondaryColor","LIGHTGRAY").setProperty("color","LIGHTGRAY");
	getElement("rightPanelContainer").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("corotatingCoordinateSystem").setProperty("autoscaleX","false").setProperty("autoscaleY","false")
		.setProperty("square","true").setProperty("menu","true").setProperty("menuName","Overview").setProperty("background","WHITE");
	getElement("perimeterCorotating").setProperty("x","0.0").setProperty("y","0.0").setProperty("style","ELLIPSE")
		.setProperty("lineColor","LIGHTGRAY").setProperty("fillColor","WHITE").setProperty("lineWidth","4");
	// The fixed zero component keeps this axis horizontal; its length stays bound to perimeter.
	getElement("xAxisCorotating").setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeY","0.0")
		.setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2");
	getElement("yAxisCorotating").setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","0.0")
		.setProperty("elementposition","CENTERED").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2");
	getElement("trailCorotating").setProperty("norepeat","true").setProperty("lineColor","223,223,223").setProperty("lineWidth","2");
	getElement("particleCorotating").setProperty("enabled","false").setProperty("secondaryColor","255,63,0")
		.setProperty("color","255,63,0");
	getElement("launchSpotCorotating").setProperty("x","0.0").setProperty("sizex","0.06").setProperty("sizey","0.06")
		.setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","LIGHTGRAY").setProperty("color","LIGHTGRAY");
	getElement("controlPanel");
	getElement("buttonsCheckboxes");
	getElement("buttonsPanel");
	// Only labels and tooltip are restored; the button's state still follows _isPaused.
	getElement("startStopButton").setProperty("tooltip","Toggle between playing and pause").setProperty("textOn","Play")
		.setProperty("textOff","Pause");
	getElement("Release").setProperty("text","Release").setProperty("tooltip","Release/launch");
	getElement("step").setProperty("text","Step").setProperty("tooltip","Run one step of the evolution");
	getElement("clearTraces").setProperty("text","Clear traces").setProperty("tooltip","Clear traces");
	getElement("resetView").setProperty("text","Reset view").setProperty("tooltip","Reinitialize view using the current user inputs");
	getElement("checkBoxesPanel");
	getElement("axesVisibleBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("axesVisible").setProperty("text","Axes").setProperty("tooltip","Show the axes of the coordinate systems");
	getElement("particleVisibleBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("particleVisible").setProperty("text","Particle").setProperty("tooltip","Show the launched particle");
	getElement("tracesVisibleBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("tracesVisible").setProperty("text","Traces").setProperty("tooltip","Show the traces");
	getElement("launchSpotVisibleBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("launchSpotVisible").setProperty("text","Launchspot").setProperty("tooltip","Show the launch spot");
	getElement("extraSettingsOpenBox").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("extraSettingsOpen").setProperty("text","Extra").setProperty("tooltip","Open panel with extra settings");
	getElement("generalReset").setProperty("text","Reset").setProperty("tooltip","Complete reset");
	getElement("parsedNumberFields");
	// Restores the display format, so any change to a format in createControl has to be repeated
	// here or reset will undo it.
	getElement("rotationRate").setProperty("format"," Rotation rate = 0.000").setProperty("tooltip","System rotation rate");
	getElement("tangentVelocity").setProperty("format"," Tangent velocity = 0").setProperty("tooltip","Velocity in percentage of co-rotating motion");
	getElement("radialVelocity").setProperty("format"," Radial velocity = 0").setProperty("tooltip","Radial velocity at the moment of launch");
	getElement("launchAngle").setProperty("format"," Angle = 0.000").setProperty("tooltip","Angle wrt radial line System rotation rate");
	getElement("launchVelocity").setProperty("format"," Velocity = 0.000").setProperty("tooltip","Velocity relative to rotating system in units per second");
	getElement("traceLength").setProperty("format"," Trace length = 0");
	// editable is re-applied to false, keeping the state display read-only after every reset.
	getElement("state").setProperty("format"," state = 0").setProperty("editable","false");
	getElement("extraSettings").setProperty("title","extraSettings");
	getElement("checkboxesContainer");
	getElement("panel1").setProperty("borderType","LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("repetitive").setProperty("text","repetitive").setProperty("tooltip","Shoot again automatically");
	getElement("bouncing").setProperty("text","Bouncing").setProperty("tooltip","Shoot again automatically");
	getElement("panel2").setProperty("borderType","ROUNDED_LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("attemptContinuousTrace").setProperty("text","Attempt continuous trace").setProperty("tooltip","Try to preserve the trace when relaunching");
	getElement("traceActive").setProperty("text","Trace active").setProperty("tooltip","Whether the trace accepts input data");
	getElement("panel3").setProperty("borderType","ROUNDED_LINE").setProperty("borderColor","LIGHTGRAY");
	getElement("leftPanelVisible").setProperty("text","Left panel visible");
	getElement("rightPanelVisible").setProperty("text","Right Panel Visible");
	// Called last, after all fixed properties have been re-applied.
	super.reset();
}



}
