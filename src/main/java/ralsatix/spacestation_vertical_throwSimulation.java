/*
 * Builds and configures the simulation for the throw model. The constructor links model,
 * simulation and view to one another, sets the frame rate and steps per display, and resets with
 * autoplay off. The window list and main window name the two frames of the view. setViewLocale
 * fills in titles, sizes, tooltips, button texts and number formats before handing over to the
 * superclass.
 */
package ralsatix;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

class spacestation_vertical_throwSimulation extends Simulation {
  public spacestation_vertical_throwSimulation(spacestation_vertical_throw _model, String _viewName, Frame _mainFrame, URL _codeBase, boolean _isFirstSim) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtil();
    // Under-EJS mode is on only when the osp_ejs property is exactly "true"; a missing property or
    // an exception turns it off.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);

    // The model's _simulation is set before the view is built and _view right after, so the model
    // constructor can read both back once this constructor returns.
    setModel(_model);
    _model._simulation = this;
    spacestation_vertical_throwView _view = new spacestation_vertical_throwView(this, _viewName , _mainFrame);
    _model._view = _view;
    setView(_view);
    // When running as an applet, the applet captures the drawingFrame window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    // 20 frames per second, with one step per display because _getStepsPerDisplay returns 1.
    setFPS(20);
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches end with the reset done and autoplay off; only the order of the two calls
    // differs.
    if (_isFirstSim) {
      setAutoplay(false);
      reset();
    } else {
      reset();	  
      setAutoplay(false);
    }	
  }

  @Override
  public ArrayList getWindowsList() {
    ArrayList arrayList = new ArrayList();
    arrayList.add("drawingFrame");
    arrayList.add("extraSettings");
    return arrayList;
  }

  @Override
  public String getMainWindow() { return "drawingFrame"; }

  @Override
  protected void setViewLocale() {
    // Sets the shown texts and sizes of named elements, opening the drawing frame at 1000 by 580.
    // The bare getElement calls set nothing for elements that have no text of their own.
    getView().getElement("drawingFrame").setProperty("title","Spacestation vertical throw").setProperty("size","1000,580");
    getView().getElement("drawingPanelsContainer");
    getView().getElement("leftPanelContainer");
    getView().getElement("inertialCoordinateSystem").setProperty("menuName","Inertial coordinate system");
    getView().getElement("perimeter");
    getView().getElement("xAxis");
    getView().getElement("yAxis");
    getView().getElement("trail");
    getView().getElement("particle");
    getView().getElement("launchSpot");
    getView().getElement("rightPanelContainer");
    getView().getElement("corotatingCoordinateSystem").setProperty("menuName","Overview");
    getView().getElement("perimeterCorotating");
    getView().getElement("xAxisCorotating");
    getView().getElement("yAxisCorotating");
    getView().getElement("trailCorotating");
    getView().getElement("particleCorotating");
    getView().getElement("launchSpotCorotating");
    getView().getElement("controlPanel");
    getView().getElement("buttonsCheckboxes");
    getView().getElement("buttonsPanel");
    getView().getElement("startStopButton").setProperty("tooltip","Toggle between playing and pause").setProperty("textOn","Play").setProperty("textOff","Pause");
    getView().getElement("Release").setProperty("text","Release").setProperty("tooltip","Release/launch");
    getView().getElement("step").setProperty("text","Step").setProperty("tooltip","Run one step of the evolution");
    getView().getElement("clearTraces").setProperty("text","Clear traces").setProperty("tooltip","Clear traces");
    getView().getElement("resetView").setProperty("text","Reset view").setProperty("tooltip","Reinitialize view using the current user inputs");
    getView().getElement("checkBoxesPanel");
    getView().getElement("axesVisibleBox");
    getView().getElement("axesVisible").setProperty("text","Axes").setProperty("tooltip","Show the axes of the coordinate systems");
    getView().getElement("particleVisibleBox");
    getView().getElement("particleVisible").setProperty("text","Particle").setProperty("tooltip","Show the launched particle");
    getView().getElement("tracesVisibleBox");
    getView().getElement("tracesVisible").setProperty("text","Traces").setProperty("tooltip","Show the traces");
    getView().getElement("launchSpotVisibleBox");
    getView().getElement("launchSpotVisible").setProperty("text","Launchspot").setProperty("tooltip","Show the launch spot");
    getView().getElement("extraSettingsOpenBox");
    getView().getElement("extraSettingsOpen").setProperty("text","Extra").setProperty("tooltip","Open panel with extra settings");
    getView().getElement("generalReset").setProperty("text","Reset").setProperty("tooltip","Complete reset");
    getView().getElement("parsedNumberFields");
    // Each format string holds the label text along with the number pattern for that field.
    getView().getElement("rotationRate").setProperty("format"," Rotation rate = 0.000").setProperty("tooltip","System rotation rate");
    getView().getElement("tangentVelocity").setProperty("format"," Tangent velocity = 0").setProperty("tooltip","Velocity in percentage of co-rotating motion");
    getView().getElement("radialVelocity").setProperty("format"," Radial velocity = 0").setProperty("tooltip","Radial velocity at the moment of launch");
    getView().getElement("launchAngle").setProperty("format"," Angle = 0.000").setProperty("tooltip","Angle wrt radial line System rotation rate");
    getView().getElement("launchVelocity").setProperty("format"," Velocity = 0.000").setProperty("tooltip","Velocity relative to rotating system in units per second");
    getView().getElement("traceLength").setProperty("format"," Trace length = 0");
    // The mode field is shown as its number, 0, 1 or 2, as set by the model.
    getView().getElement("state").setProperty("format"," state = 0");
    // The extra settings window is titled and sized to 350 by 139.
    getView().getElement("extraSettings").setProperty("title","extraSettings").setProperty("size","350,139");
    getView().getElement("checkboxesContainer");
    getView().getElement("panel1");
    getView().getElement("repetitive").setProperty("text","repetitive").setProperty("tooltip","Shoot again automatically");
    getView().getElement("bouncing").setProperty("text","Bouncing").setProperty("tooltip","Shoot again automatically");
    getView().getElement("panel2");
    getView().getElement("attemptContinuousTrace").setProperty("text","Attempt continuous trace").setProperty("tooltip","Try to preserve the trace when relaunching");
    getView().getElement("traceActive").setProperty("text","Trace active").setProperty("tooltip","Whether the trace accepts input data");
    getView().getElement("panel3");
    getView().getElement("leftPanelVisible").setProperty("text","Left panel visible");
    getView().getElement("rightPanelVisible").setProperty("text","Right Panel Visible");
    // The superclass call comes last, after all element properties are set.
    super.setViewLocale();
  }
}
