/*
 * Defines one app screen as a Form holding a web viewer, an image, a downloader, a notifier and a
 * clock. The constructor binds each ModuleMethod to a selector that Screen1$frame dispatches on.
 * run(CallContext) declares the form's properties, handlers and components, applying each at once
 * when the runtime's REPL flag is set and otherwise queuing it in the form's lists. $define calls
 * run, then drains those queues in a fixed order: event registration, deferred property thunks,
 * component construction, global variables, component initializers and finally callInitialize on
 * each component. Events later reach dispatchEvent, which looks up handlers by component and event
 * name in the form environment; the Initialize handler loads a bundled HTML page, and the
 * DownloadRequested handler starts a download or asks for storage permission.
 */
package com.cynetro.ravibishnoirb047400.AdsActivity;

import android.os.Bundle;

import com.google.appinventor.components.common.Permission;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Downloader;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Runnable's run() is the no-argument wrapper around run(CallContext), which $define calls before
 * processing the queues that run fills.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the screen: run(CallContext) clears it, and $define sets it to this once run
   * has returned or thrown an Exception.
   */
  public static Screen1 Screen1;
  /**
   * Names under which the constructor creates the ModuleMethods that the runtime calls on this
   * form.
   */
  public static final SimpleSymbol lookupHandlerSymbol = misc.string$To$Symbol("lookup-handler");
  public static final SimpleSymbol dispatchGenericEventSymbol = misc.string$To$Symbol("dispatchGenericEvent");
  public static final SimpleSymbol dispatchEventSymbol = misc.string$To$Symbol("dispatchEvent");
  public static final SimpleSymbol sendErrorSymbol = misc.string$To$Symbol("send-error");
  public static final SimpleSymbol addToFormDoAfterCreationSymbol = misc.string$To$Symbol("add-to-form-do-after-creation");
  public static final SimpleSymbol addToGlobalVarsSymbol = misc.string$To$Symbol("add-to-global-vars");
  public static final SimpleSymbol addToComponentsSymbol = misc.string$To$Symbol("add-to-components");
  public static final SimpleSymbol addToEventsSymbol = misc.string$To$Symbol("add-to-events");
  public static final SimpleSymbol addToGlobalVarEnvironmentSymbol = misc.string$To$Symbol("add-to-global-var-environment");
  public static final SimpleSymbol isBoundInFormEnvironmentSymbol = misc.string$To$Symbol("is-bound-in-form-environment");
  public static final SimpleSymbol lookupInFormEnvironmentSymbol = misc.string$To$Symbol("lookup-in-form-environment");
  public static final SimpleSymbol addToFormEnvironmentSymbol = misc.string$To$Symbol("add-to-form-environment");
  public static final SimpleSymbol androidLogFormSymbol = misc.string$To$Symbol("android-log-form");
  public static final SimpleSymbol getSimpleNameSymbol = misc.string$To$Symbol("get-simple-name");
  /**
   * Fully qualified class names used as component types; $define passes them to Invoke.make to
   * construct the named class.
   */
  public static final FString clockClassName = new FString("com.google.appinventor.components.runtime.Clock");
  public Clock Clock1;
  /**
   * These static initializer methods are reassigned by every Screen1 constructor, so they refer to
   * the frame of the most recently built instance.
   */
  public static ModuleMethod initWebView1Repl = null;
  public static ModuleMethod initWebView1 = null;
  public static final SimpleSymbol downloadRequestedSymbol = misc.string$To$Symbol("DownloadRequested");
  public static final SimpleSymbol webView1DownloadRequestedSymbol = misc.string$To$Symbol("Web_View1$DownloadRequested");
  public static final SimpleSymbol textSymbol = misc.string$To$Symbol("text");
  /**
   * Each PairWithPosition records a source position and is passed as the last argument of a
   * runtime call. It holds one textSymbol entry per argument of that call: one for
   * AskForPermission here, three for StartDownload and for join below.
   */
  public static final PairWithPosition askForPermissionPosition = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 160518);
  public static final SimpleSymbol askForPermissionSymbol = misc.string$To$Symbol("AskForPermission");
  public static final PairWithPosition downloadPermissionPosition = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 160339), "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 160334), "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 160328);
  public static final PairWithPosition joinPosition = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 160311), "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 160306), "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 160300);
  public static final SimpleSymbol systemTimeSymbol = misc.string$To$Symbol("SystemTime");
  public static final SimpleSymbol clock1Symbol = misc.string$To$Symbol("Clock1");
  public static final SimpleSymbol urlSymbol = misc.string$To$Symbol("$url");
  public static final SimpleSymbol startDownloadSymbol = misc.string$To$Symbol("StartDownload");
  public Downloader Downloader1;
  public static final SimpleSymbol downloader1Symbol = misc.string$To$Symbol("Downloader1");
  public static final PairWithPosition showAlertPosition = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 160027);
  public static final SimpleSymbol showAlertSymbol = misc.string$To$Symbol("ShowAlert");
  public Notifier Notifier1;
  public static final SimpleSymbol notifier1Symbol = misc.string$To$Symbol("Notifier1");
  public static final PairWithPosition isPermissionGrantedPosition = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 159918);
  public static final SimpleSymbol isPermissionGrantedSymbol = misc.string$To$Symbol("IsPermissionGranted");
  /**
   * The two WebViewer class-name strings are equal: the Repl copy goes to addComponentWithinRepl
   * and the other to addToComponents. The other components split the same way.
   */
  public static final FString webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
  public static final SimpleSymbol zoomEnabledSymbol = misc.string$To$Symbol("ZoomEnabled");
  public static final SimpleSymbol booleanSymbol = misc.string$To$Symbol("boolean");
  public static final SimpleSymbol heihPaddingSymbol = misc.string$To$Symbol("HeihPadding");
  public static final SimpleSymbol heihMarginSymbol = misc.string$To$Symbol("HeihMargin");
  public static final FString webViewerClassNameRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
  public static final SimpleSymbol initializeSymbol = misc.string$To$Symbol("Initialize");
  public static final SimpleSymbol screen1InitializeSymbol = misc.string$To$Symbol("Screen1$Initialize");
  public static final PairWithPosition goToUrlPosition = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1766937683091_0.5410897513160713-0/youngandroidproject/../src/com/cynetro/sampleuser/AdsActivity/Screen1.yail", 106601);
  public static final SimpleSymbol goToUrlSymbol = misc.string$To$Symbol("GoToUrl");
  /**
   * Set by reflection in $define through SlotSet, using the symbol Web_View1, so the field name
   * must match that symbol text exactly. The same holds for Image1, Downloader1, Notifier1 and
   * Clock1.
   */
  public WebViewer Web_View1;
  public static final SimpleSymbol webView1Symbol = misc.string$To$Symbol("Web_View1");
  public static final SimpleSymbol titleSymbol = misc.string$To$Symbol("Title");
  public static final SimpleSymbol themeSymbol = misc.string$To$Symbol("Theme");
  public static final SimpleSymbol splashImageSymbol = misc.string$To$Symbol("SplashImage");
  public static final SimpleSymbol splashEnabledSymbol = misc.string$To$Symbol("SplashEnabled");
  public static final SimpleSymbol sizingSymbol = misc.string$To$Symbol("Sizing");
  public static final SimpleSymbol showNavigationBarSymbol = misc.string$To$Symbol("ShowNavigationBar");
  public static final SimpleSymbol showListsAsJsonSymbol = misc.string$To$Symbol("ShowListsAsJson");
  public static final SimpleSymbol scrollableSymbol = misc.string$To$Symbol("Scrollable");
  public static final SimpleSymbol screenOrientationSymbol = misc.string$To$Symbol("ScreenOrientation");
  public static final SimpleSymbol packageNameSymbol = misc.string$To$Symbol("PackageName");
  public static final SimpleSymbol iconSymbol = misc.string$To$Symbol("Icon");
  public static final SimpleSymbol highQualityImagesSymbol = misc.string$To$Symbol("HighQualityImages");
  public static final SimpleSymbol appNameSymbol = misc.string$To$Symbol("AppName");
  public Boolean $Stdebug$Mnform$St;
  /**
   * Queued components, each a list of container symbol, class name, field symbol, and init thunk
   * or Boolean.FALSE. addToComponents prepends, so $define reverses the list to get declaration
   * order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of component symbol and event symbol to register for delegation. $define walks this list
   * without reversing it, so the last declared event is registered first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Thunks or promises that $define forces after event registration and before any component is
   * constructed, in the order they were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to components, to the form itself and to event-handler procedures; dispatchEvent,
   * lookupHandler and $define all read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds evaluated global variable values, filled by $define from the queued globals.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queued entries of a name and an init thunk, evaluated by $define after components exist and
   * before their initializers run.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public static final SimpleSymbol theNullValueSymbol = misc.string$To$Symbol("*the-null-value*");
  public static ModuleMethod initTheNullValue = null;
  public final ModuleMethod $define;
  public static ModuleMethod initAppProperties = null;
  public static final SimpleSymbol getMessageSymbol = misc.string$To$Symbol("getMessage");
  public final ModuleMethod Screen1$Initialize;
  public static ModuleMethod initImage1Repl = null;
  public static ModuleMethod initImage1 = null;
  public Image Image1;
  public static final SimpleSymbol image1Symbol = misc.string$To$Symbol("Image1");
  public static final FString imageClassName = new FString("com.google.appinventor.components.runtime.Image");
  public static final FString notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
  public static final FString clockClassNameRepl = new FString("com.google.appinventor.components.runtime.Clock");
  public final ModuleMethod Web_View1$DownloadRequested;
  public static final FString notifierClassNameRepl = new FString("com.google.appinventor.components.runtime.Notifier");
  public static final FString imageClassNameRepl = new FString("com.google.appinventor.components.runtime.Image");
  public static final FString downloaderClassName = new FString("com.google.appinventor.components.runtime.Downloader");
  public static final FString downloaderClassNameRepl = new FString("com.google.appinventor.components.runtime.Downloader");
  public static final SimpleSymbol screen1NameSymbol = misc.string$To$Symbol("Screen1");

  /**
   * Registers the module, then creates one frame shared by every ModuleMethod. The selector
   * numbers given here must equal the case labels in Screen1$frame, since they are the only link
   * between a method object and its body.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.screen = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
    // The static methods from here on are initializer thunks that run(CallContext) and $define
    // pass around. The instance fields $define and Screen1$Initialize are procedures the runtime
    // calls or binds in the form environment.
    initTheNullValue = new ModuleMethod(frame, 18, null, 0);
    initTheNullValue.setProperty("source-location", "/tmp/runtime2481219794514956180.scm:634");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    initAppProperties = new ModuleMethod(frame, 20, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 21, screen1InitializeSymbol, 0);
    initWebView1Repl = new ModuleMethod(frame, 22, null, 0);
    initWebView1 = new ModuleMethod(frame, 23, null, 0);
    Web_View1$DownloadRequested = new ModuleMethod(frame, 24, webView1DownloadRequestedSymbol, 20485);
    initImage1Repl = new ModuleMethod(frame, 25, null, 0);
    initImage1 = new ModuleMethod(frame, 26, null, 0);
  }

  /**
   * Declares the screen without creating any component. Each step checks the REPL flag and either
   * acts at once through the runtime or records the step in a list or environment that $define
   * processes later.
   */
  public final void run(CallContext $ctx) throws Throwable
  {
    Consumer consumer = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    SimpleSymbol formSymbol = screen1NameSymbol;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    // The global environment name is derived from the form symbol, so Screen1 gives
    // Screen1-global-vars, while the form environment is named Screen1 itself.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again by $define only after run finishes, so the static screen is null
    // while these declarations run.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();

    // In the REPL the form properties are set right away; otherwise they are applied after the form is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "flappy rocket ", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, highQualityImagesSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, iconSymbol, "Screenshot2025-12-24192832.png", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, packageNameSymbol, "com.sampleapp", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, screenOrientationSymbol, "unspecified", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, scrollableSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showNavigationBarSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, splashEnabledSymbol, "False", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, splashImageSymbol, "appspleshscreen.png", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, themeSymbol, "Classic", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Sample 29", textSymbol), consumer);
    } else {
      // A Promise delays the property sets until $define forces it, after event registration and
      // before components are constructed.
      Promise appProperties = new Promise(initAppProperties);
      addToFormDoAfterCreation(appProperties);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under their full name symbol, here Screen1$Initialize, which is the
      // name lookupHandler must produce for the event to reach them.
      runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
    } else {
      addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with the runtime's current form, cast to
      // HandlesEventDispatching; outside it the pair is queued and registered by $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    }
    else {
      addToEvents(formSymbol, initializeSymbol);
    }

    // The field is nulled before the declaration; outside the REPL it stays null until $define
    // constructs Web_View1 and stores it here.
    this.Web_View1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerClassNameRepl, webView1Symbol, initWebView1Repl), consumer);
    } else {
      addToComponents(formSymbol, webViewerClassName, webView1Symbol, initWebView1);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(webView1DownloadRequestedSymbol, Web_View1$DownloadRequested);
    } else {
      addToFormEnvironment(webView1DownloadRequestedSymbol, Web_View1$DownloadRequested);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web_View1", "DownloadRequested");
    }
    else {
      addToEvents(webView1Symbol, downloadRequestedSymbol);
    }

    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, imageClassNameRepl, image1Symbol, initImage1Repl), consumer);
    } else {
      addToComponents(formSymbol, imageClassName, image1Symbol, initImage1);
    }
    this.Downloader1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in the init slot means the Downloader has no property initializer, and
      // $define skips such entries when running initializers.
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, downloaderClassNameRepl, downloader1Symbol, Boolean.FALSE), consumer);
    } else {
      addToComponents(formSymbol, downloaderClassName, downloader1Symbol, Boolean.FALSE);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifierClassNameRepl, notifier1Symbol, Boolean.FALSE), consumer);
    } else {
      addToComponents(formSymbol, notifierClassName, notifier1Symbol, Boolean.FALSE);
    }
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clockClassNameRepl, clock1Symbol, Boolean.FALSE), consumer);
    } else {
      addToComponents(formSymbol, clockClassName, clock1Symbol, Boolean.FALSE);
    }
    // Runtime initialization comes last, after every declaration above has been made or queued.
    runtime.initRuntime();
  }

  /**
   * Runs when the form's Initialize event is dispatched. It makes this the runtime's current form,
   * then opens the page bundled in the app's assets in Web_View1 and returns GoToUrl's result.
   */
  public Object Screen1$Initialize() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webView1Symbol, goToUrlSymbol, LList.list1("file:///android_asset/index.html"), goToUrlPosition);
  }

  /**
   * Handles Web_View1's DownloadRequested event, which supplies five values; only the URL is used.
   * The result is that of StartDownload or of AskForPermission.
   */
  public Object Web_View1$DownloadRequested(Object $url, Object $useragent, Object $contentDisposition, Object $mimetype, Object $contentLength) throws Throwable
  {
    // Each incoming value is passed through sanitizeComponentData before the handler body uses it.
    $url = runtime.sanitizeComponentData($url);
    $useragent = runtime.sanitizeComponentData($useragent);
    $contentDisposition = runtime.sanitizeComponentData($contentDisposition);
    $mimetype = runtime.sanitizeComponentData($mimetype);
    $contentLength = runtime.sanitizeComponentData($contentLength);
    runtime.setThisForm();
    Permission permission = Permission.WriteExternalStorage;
    // Any result other than Boolean.FALSE from IsPermissionGranted counts as granted.
    if (runtime.callComponentMethod(screen1NameSymbol, isPermissionGrantedSymbol, LList.list1(permission), isPermissionGrantedPosition) != Boolean.FALSE) {
      runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Downloading Started..."), showAlertPosition);

      Object url = $url instanceof Package
          ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(urlSymbol), " is not bound in the current context"), "Unbound Variable")
          : $url;
      // The file name ends with the current system time so every download gets its own name.
      Object fileName = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Letest Rocket Flap Apk", runtime.callComponentMethod(clock1Symbol, systemTimeSymbol, LList.Empty, LList.Empty), ".apk"), joinPosition, "join");
      // The join adds no separators, so a SystemTime of 1700000000000 gives the file name Letest
      // Rocket Flap Apk1700000000000.apk. StartDownload receives the URL, the directory /Download/
      // and that name, in that order.
      return runtime.callComponentMethod(downloader1Symbol, startDownloadSymbol, LList.list3(url, "/Download/", fileName), downloadPermissionPosition);
    }
    // Without the permission the handler only requests it, and no download starts on this call.
    return runtime.callComponentMethod(screen1NameSymbol, askForPermissionSymbol, LList.list1(permission), askForPermissionPosition);
  }

  /**
   * Returns the runtime class's simple name, for example WebViewer for Web_View1.
   * dispatchGenericEvent builds its handler symbol from it, and a null component throws
   * NullPointerException.
   */
  public String getSimpleName(Object component)
  {
    return component.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle)
  {
    // Classic mode is set before super.onCreate, so it is already in place while the base Form
    // sets itself up.
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message)
  {
  }

  /**
   * Binds name to value in the form environment, where dispatchEvent and lookupHandler later find
   * components and handlers.
   */
  public void addToFormEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, value }));

    this.form$Mnenvironment.put(name, value);
  }

  /**
   * With Boolean.FALSE as the default, callers test != Boolean.FALSE to see whether a binding was
   * found. A symbol bound to Boolean.FALSE reads the same as an unbound one.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Returns the default instead of failing when run(CallContext) has not yet created the
   * environment.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
    return bound ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Works like addToFormEnvironment, but for the global-variable environment, which $define fills
   * from the queued globals.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, value }));

    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a pair of component and event; $define turns the list into delegation registrations.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends one component entry. The four arguments become the container, class name, field
   * symbol and init thunk, which $define reads with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object init)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a name and init entry. $define reverses the list, calls each init with no arguments
   * and stores the result.
   */
  public void addToGlobalVars(Object name, Object value)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise; $define reverses the list and forces each one in the order added.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's string form to RetValManager; a null error is sent as null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error dialog for any thrown object. The message comes from calling getMessage
   * on it through Kawa's named-part lookup, and the title is the YailRuntimeError's error type, or
   * Runtime Error for anything else.
   */
  public void processException(Object ex)
  {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      // A failure while building the alert is rethrown unchecked through rethrow$, since the
      // method declares no exceptions.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // If the form environment has no binding for the component name, delegation for this name and
    // event is removed and false reports the event unhandled.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);

    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }

    boolean handled = false;
    // The handler runs only when the bound value is this very component instance; any other
    // component reaching here under the same name is reported unhandled.
    if (lookupInFormEnvironment(componentSymbol) == component) {
      // The full name must match the symbol the handler was bound under, such as
      // Web_View1$DownloadRequested.
      Object handler = lookupHandler(componentName, eventName);
      try {
        // The handler receives the event arguments as a Scheme list, for example five values for
        // DownloadRequested. A StopBlocksExecution ends it quietly and leaves handled false.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        handled = true;
      } catch (StopBlocksExecution x) {
      } catch (PermissionException e) {
        // A permission failure raised for the form's own PermissionNeeded event is shown as an
        // error. Any other becomes a PermissionDenied event naming the component, the event and
        // the permission needed.
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable x) {
        // Any other failure is logged, printed and shown through processException, and the event
        // is still reported unhandled.
        androidLogForm(x.getMessage());
        x.printStackTrace();
        processException(x);
      }
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Catch-all handlers are bound under any$, class, $, event, for example
    // any$WebViewer$DownloadRequested for Web_View1. Boolean.FALSE from the lookup means none
    // exists, and nothing runs.
    String simpleName = getSimpleName(component);
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", simpleName, "$", eventName)));

    if (handler != Boolean.FALSE) {
      Object handledFlag = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
      try
      {
        // The catch-all handler receives the component, then the not-already-handled flag, then
        // the event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(handledFlag, LList.makeList(args, 0))));
      }
      catch (StopBlocksExecution x)
      {
      }
      catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      }
      catch (Throwable x) {
        androidLogForm(x.getMessage());
        x.printStackTrace();
        processException(x);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Null names are passed on as null, and a name with no bound handler yields Boolean.FALSE.
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);

    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  @Override
  public void $define()
  {
    try
    {
      // Scheme is installed as the default language before any of the form's declarations run.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is logged and shown, and $define still goes on with whatever was
        // queued before the failure.
        run();
      }
      catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The form binds itself under Screen1, so components declared with Screen1 as their
      // container find it in the container lookup below.
      Screen1 = this;
      addToFormEnvironment(screen1NameSymbol, this);

      // Each queued pair is converted to string names and registered for delegation to this form.
      for (Object events = this.events$Mnto$Mnregister;
        events != LList.Empty; events = ((Pair) events).getCdr())
      {
        Pair eventPair;
        try
        { eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object event = eventPair.getCar();

        Object componentName = lists.car.apply1(event);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        String eventNameString = eventName == null ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
      }

      try
      {
        // Components are reversed once into declaration order, and that list is walked three
        // times: to construct, to run initializers and to call Initialize.
        Object components = lists.reverse(this.components$Mnto$Mncreate);
        // *the-null-value* is prepended after run has queued its globals, so after the reversal
        // below it is evaluated last, its thunk giving null.
        addToGlobalVars(theNullValueSymbol, initTheNullValue);

        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
          thunks != LList.Empty; thunks = ((Pair) thunks).getCdr())
        {
          Pair thunkPair;
          try
          { thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // Forcing evaluates each promise or thunk, so the app-properties Promise queued by run
          // is applied here, before any component exists.
          misc.force(thunkPair.getCar());
        }

        for (Object remaining = components;
          remaining != LList.Empty; remaining = ((Pair) remaining).getCdr())
        {
          Pair componentPair;
          try
          { componentPair = (Pair) remaining;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
          }
          Object componentInfo = componentPair.getCar();

          Object fieldName = lists.caddr.apply1(componentInfo);

          Object componentType = lists.cadr.apply1(componentInfo);

          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try { containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);

          // Invoke.make builds the named class with the container as its one constructor argument,
          // so a container must already be bound in the form environment.
          Object component = Invoke.make.apply2(componentType, container);
          // The new component is stored in the Java field named by the symbol and then bound in
          // the form environment, which dispatchEvent's identity check relies on.
          SlotSet.set$Mnfield$Ex.apply3(this, fieldName, component);

          Symbol fieldSymbol;
          try
          { fieldSymbol = (Symbol) fieldName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, fieldName);
          }
          addToFormEnvironment(fieldSymbol, component);
        }

        for (Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
          globalVars != LList.Empty; globalVars = ((Pair) globalVars).getCdr())
        {
          Pair varPair;
          try
          { varPair = (Pair) globalVars;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, globalVars);
          }
          Object varInfo = varPair.getCar();

          Object varName = lists.car.apply1(varInfo);
          Object varInit = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try { varSymbol = (Symbol) varName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, varName);
          }

          // Each global's init is applied with no arguments, and its result, not the thunk, is
          // stored.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(varInit));
        }

        for (Object remaining = components;
          remaining != LList.Empty; remaining = ((Pair) remaining).getCdr())
        {
          Pair componentPair;
          try
          { componentPair = (Pair) remaining;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, remaining);
          }
          Object componentInfo = componentPair.getCar();

          Object initThunk = lists.cadddr.apply1(componentInfo);

          // Entries whose init slot is Boolean.FALSE, such as Downloader1, Notifier1 and Clock1,
          // have no initializer and are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        for (; components != LList.Empty; components = ((Pair) components).getCdr())
        {
          Pair componentPair;
          try
          { componentPair = (Pair) components;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, components);
          }
          Object componentInfo = componentPair.getCar();

          Object fieldName = lists.caddr.apply1(componentInfo);

          // Components are read back from their fields and given callInitialize in declaration
          // order, only after every initializer has run.
          Object component = SlotGet.field.apply2(this, fieldName);
          callInitialize(component);
        }
      }
      catch (YailRuntimeError e) {
        // A YailRuntimeError from any of these steps is shown to the user and skips the steps that
        // remain; other throwables leave through rethrow$ below.
        processException(e);
      }
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins symbol names into one symbol. For the arguments a and b, the names are prepended as b
   * then a, reversed to a then b, appended to ab and returned as the symbol ab. A non-symbol
   * argument raises WrongType for symbol->string.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] symbols) throws Throwable
  {
    Object remaining = LList.makeList(symbols, 0);
    LList names = LList.Empty;
    while (remaining != LList.Empty)
    {
      Pair pair;
      try { pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object symbol = pair.getCar();

      Symbol nameSymbol;
      try { nameSymbol = (Symbol) symbol; } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, symbol);
      }
      names = Pair.make(misc.symbol$To$String(nameSymbol), names);
    }

    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence joinedName;
    try { joinedName = (CharSequence) joined; } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(joinedName);
  }

  @Override
  public void run()
  {
    // The caller's consumer is saved and replaced with VoidConsumer, so values written during
    // run(CallContext) are discarded. The saved consumer and any failure go to
    // ModuleBody.runCleanup instead of being thrown here.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable e) {
      failure = e;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * The unchecked cast to T lets a checked Throwable leave methods that declare no exceptions. The
   * RuntimeException return type only lets callers write throw rethrow$(...), and the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
