/*
 * Routes every call on Screen1's ModuleMethod objects to the Screen1 instance in screen, keyed by
 * the selector number each ModuleMethod was given in the Screen1 constructor. A call arrives in
 * two steps. First a matchX method checks the arguments for that selector, stores them and the
 * method in the CallContext and returns 0, or returns a nonzero code that differs by argument
 * position. Then the matching applyX switches on the same selector and either calls the form
 * method or runs the property setters written out inline. X is the argument count, and matchN and
 * applyN take an array; any selector a method does not list falls through to the ModuleBody
 * default.
 */
package com.cynetro.ravibishnoirb047400.AdsActivity;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
    /**
     * Form that the selectors act on. The Screen1 constructor assigns it right after creating the
     * frame and before building any ModuleMethod. The apply cases that call into the form
     * dereference it, so they need it set.
     */
    public Screen1 screen;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 18 to 23, 25 and 26 take no arguments and so have nothing to check, and each
        // case only records the method. Selector 24 is absent because it takes five arguments and
        // goes through matchN.
        switch (moduleMethod.selector) {
            case 18:
                // pc records which apply method completes the call: 0 here pairs with apply0, just
                // as 1, 2, 4 and 5 below pair with apply1, apply2, apply4 and applyN.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Bodies for the zero-argument ModuleMethods: the form's $define and its Initialize
        // handler, plus the initializer thunks that run(CallContext) and $define hand to the
        // runtime through Screen1's static fields.
        switch (moduleMethod.selector) {
            case 18:
                // Selector 18 is initTheNullValue. $define queues it as the initializer of the
                // global *the-null-value*, so applying it with no arguments makes that global
                // null.
                return null;
            case 19:
                // Values.empty stands for no result, since $define itself returns void.
                this.screen.$define();
                return Values.empty;
            case 20:
                // Selector 20 is initAppProperties: the same thirteen property sets that
                // run(CallContext) performs directly in the REPL. Outside the REPL they are
                // wrapped in a Promise and run when $define forces the after-creation thunks.
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.appNameSymbol, "flappy rocket ", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.highQualityImagesSymbol, Boolean.TRUE, Screen1.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.iconSymbol, "Screenshot2025-12-24192832.png", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.packageNameSymbol, "com.sampleapp", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.screenOrientationSymbol, "unspecified", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.scrollableSymbol, Boolean.TRUE, Screen1.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.showListsAsJsonSymbol, Boolean.TRUE, Screen1.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.showNavigationBarSymbol, Boolean.FALSE, Screen1.booleanSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.sizingSymbol, "Responsive", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.splashEnabledSymbol, "False", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.splashImageSymbol, "appspleshscreen.png", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.themeSymbol, "Classic", Screen1.textSymbol);
                // Only the result of the last property set, Title, is returned; the earlier
                // results are dropped.
                return runtime.setAndCoerceProperty$Ex(Screen1.screen1NameSymbol, Screen1.titleSymbol, "Sample 29", Screen1.textSymbol);
            case 21:
                // Selector 21 is the Screen1 Initialize handler bound in the form environment,
                // which opens the bundled page in Web_View1.
                return this.screen.Screen1$Initialize();
            case 22:
                // Selectors 22 and 23 share one body. 22 is the initializer passed to
                // addComponentWithinRepl, and 23 is the one queued with addToComponents and run by
                // $define after every component and global exists. Both set Web_View1's HeihMargin
                // and HeihPadding to 0,0,0,0 and turn zoom off.
                runtime.setAndCoerceProperty$Ex(Screen1.webView1Symbol, Screen1.heihMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.webView1Symbol, Screen1.heihPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.webView1Symbol, Screen1.zoomEnabledSymbol, Boolean.FALSE, Screen1.booleanSymbol);
            case 23:
                runtime.setAndCoerceProperty$Ex(Screen1.webView1Symbol, Screen1.heihMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                runtime.setAndCoerceProperty$Ex(Screen1.webView1Symbol, Screen1.heihPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.webView1Symbol, Screen1.zoomEnabledSymbol, Boolean.FALSE, Screen1.booleanSymbol);
            case 25:
                // Selectors 25 and 26 are the REPL and queued initializers for Image1. They set
                // its HeihMargin and HeihPadding to 0,0,0,0 but leave out the zoom setting
                // Web_View1 gets.
                runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.heihMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.heihPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
            case 26:
                runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.heihMarginSymbol, "0,0,0,0", Screen1.textSymbol);
                return runtime.setAndCoerceProperty$Ex(Screen1.image1Symbol, Screen1.heihPaddingSymbol, "0,0,0,0", Screen1.textSymbol);
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Selector 10 stores its four arguments unchecked. Selectors 15 and 16 test theirs with
        // instanceof in order and stop at the first failure, so the returned code names the
        // earliest bad position even when later ones are also bad.
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                // Setting pc to 4 sends the call to apply4, with value1 through value4 as its
                // arguments.
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                if (!(obj instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                // For selector 16 the fourth argument is stored without a type test; apply4 casts
                // it later.
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        // Bodies for add-to-components, dispatchEvent and dispatchGenericEvent, which unpack the
        // arguments stored by match4 and cast them to the Java parameter types.
        switch (moduleMethod.selector) {
            case 10:
                this.screen.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 15:
                // The casts are nested so that each ClassCastException is caught by the handler
                // for its own argument. It is then reported as a WrongType carrying that position,
                // checked from 1 outward to 4.
                try {
                    Component component = (Component) obj;
                    try {
                        String componentName = (String) obj2;
                        try {
                            String eventName = (String) obj3;
                            try {
                                Object[] args = (Object[]) obj4;
                                // The Java boolean is turned into the shared Boolean.TRUE or
                                // Boolean.FALSE object, so identity tests against Boolean.FALSE,
                                // as used throughout this code, give the right answer.
                                return this.screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, obj4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, obj3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
            case 16:
                try {
                    Component component = (Component) obj;
                    try {
                        String eventName = (String) obj2;
                        try {
                            Object[] args = (Object[]) obj4;
                            // obj3 is never cast, and any value other than the Boolean.FALSE
                            // object counts as true; for example the empty list or the number 0
                            // both become true. For the same reason there is no WrongType for
                            // position 3.
                            this.screen.dispatchGenericEvent(component, eventName, obj3 != Boolean.FALSE, args);
                            return Values.empty;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // One-argument selectors: 2, 5, 7 and 14 are type-checked, while 1, 3, 12 and 13 accept
        // any object.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(obj instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // The inner switch only continues the selector lookup for 12 to 14; a selector in
                // neither switch reaches ModuleBody.match1.
                switch (moduleMethod.selector) {
                    case 12:
                        callContext.value1 = obj;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    case 13:
                        callContext.value1 = obj;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    case 14:
                        if (!(obj instanceof Screen1)) {
                            return -786431;
                        }
                        callContext.value1 = obj;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    default:
                        return super.match1(moduleMethod, obj, callContext);
                }
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Bodies for the one-argument ModuleMethods. Methods with no result return Values.empty.
        switch (moduleMethod.selector) {
            case 1:
                return this.screen.getSimpleName(obj);
            case 2:
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                this.screen.onCreate(bundle);
                return Values.empty;
            case 3:
                this.screen.androidLogForm(obj);
                return Values.empty;
            case 5:
                Symbol lookupSymbol;
                try {
                    lookupSymbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // The one-argument form of lookup-in-form-environment returns Boolean.FALSE when
                // the symbol is unbound, the same default as Screen1's one-argument overload.
                return this.screen.lookupInFormEnvironment(lookupSymbol);
            case 7:
                Symbol boundSymbol;
                try {
                    boundSymbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // Maps the Java boolean onto the Boolean constants, which callers compare by
                // identity against Boolean.FALSE.
                if (this.screen.isBoundInFormEnvironment(boundSymbol)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                switch (moduleMethod.selector) {
                    case 12:
                        this.screen.addToFormDoAfterCreation(obj);
                        return Values.empty;
                    case 13:
                        this.screen.sendError(obj);
                        return Values.empty;
                    case 14:
                        this.screen.processException(obj);
                        return Values.empty;
                    default:
                        return super.apply1(moduleMethod, obj);
                }
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Two-argument selectors: 4, 5 and 8 require a Symbol as their first argument, and the
        // others accept any objects.
        switch (moduleMethod.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Selector 5 also appears in match1, so lookup-in-form-environment can be called with
            // one argument or with an explicit default as the second.
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                switch (moduleMethod.selector) {
                    case 17:
                        callContext.value1 = obj;
                        callContext.value2 = obj2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        return 0;
                    default:
                        return super.match2(moduleMethod, obj, obj2, callContext);
                }
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        // Bodies for the two-argument ModuleMethods. Each failed Symbol cast is reported as a
        // WrongType on argument 1 under the Scheme procedure name.
        switch (moduleMethod.selector) {
            case 4:
                Symbol nameSymbol;
                try {
                    nameSymbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.screen.addToFormEnvironment(nameSymbol, obj2);
                return Values.empty;
            case 5:
                Symbol lookupSymbol;
                try {
                    lookupSymbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.screen.lookupInFormEnvironment(lookupSymbol, obj2);
            case 8:
                Symbol globalSymbol;
                try {
                    globalSymbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.screen.addToGlobalVarEnvironment(globalSymbol, obj2);
                return Values.empty;
            case 9:
                this.screen.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                this.screen.addToGlobalVars(obj, obj2);
                return Values.empty;
            default:
                switch (moduleMethod.selector) {
                    case 17:
                        // Selector 17 returns the handler bound for a component and event name, or
                        // Boolean.FALSE when none is bound.
                        return this.screen.lookupHandler(obj, obj2);
                    default:
                        return super.apply2(moduleMethod, obj, obj2);
                }
        }
    }

    @Override
    public int matchN(ModuleMethod moduleMethod, Object[] args, CallContext callContext) {
        // Selector 24, Web_View1's DownloadRequested handler, is the only variable-arity entry.
        // The whole argument array is stored and no element is checked.
        switch (moduleMethod.selector) {
            case 24:
                callContext.values = args;
                callContext.proc = moduleMethod;
                callContext.pc = 5;
                return 0;
            default:
                return super.matchN(moduleMethod, args, callContext);
        }
    }

    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        switch (moduleMethod.selector) {
            case 24:
                // Arguments are passed by position as URL, user agent, content disposition, MIME
                // type and content length. The array must hold at least five elements or the
                // indexing throws ArrayIndexOutOfBoundsException.
                return this.screen.Web_View1$DownloadRequested(args[0], args[1], args[2], args[3], args[4]);
            default:
                return super.applyN(moduleMethod, args);
        }
    }
}
