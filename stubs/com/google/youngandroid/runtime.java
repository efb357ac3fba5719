// Stand-in for the blocks language's runtime module: finds components in the current form, coerces
// block values to the types that components take, and calls their properties and methods.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;

import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /** Anything but FALSE while the companion loads a screen into its own form. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form whose components the blocks act on. */
  public static Object $Stthis$Mnform$St;

  /** The module has nothing to set up beyond its static fields. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** The active form becomes the current one. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form thisForm() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Object lookupComponent(Object name) {
    return thisForm().lookupInFormEnvironment((Symbol) name, Boolean.FALSE);
  }

  private static Procedure method(Object component, Object name) throws Throwable {
    return (Procedure) GetNamedPart.getNamedPart.apply2(component, name);
  }

  /** A value as the type that a component takes: 'text or 'boolean; other types take it as it is. */
  private static Object coerce(Object value, Object type) {
    // Only 'text and 'boolean convert here, and for 'boolean any text but "true" in any case
    // becomes false; the blocks runtime also coerces numbers, lists and components, and a value it
    // cannot coerce gives a runtime error rather than passing through.
    switch (type.toString()) {
      case "text":
        return String.valueOf(value);
      case "boolean":
        return Boolean.parseBoolean(String.valueOf(value));
      default:
        return value;
    }
  }

  private static Object[] coerceArgs(Object args, Object types) {
    ArrayList<Object> coerced = new ArrayList<>();
    for (; args != LList.Empty; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr()) {
      coerced.add(coerce(((Pair) args).getCar(), ((Pair) types).getCar()));
    }
    return coerced.toArray();
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
    return method(lookupComponent(componentName), property).apply1(coerce(value, type));
  }

  /** What the method throws goes on as it is. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    return method(lookupComponent(componentName), methodName).applyN(coerceArgs(args, types));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(args, types));
  }

  /** Values from a component become block values: there is no null in the blocks, only "". */
  public static Object sanitizeComponentData(Object data) {
    return data == null ? "" : data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    thisForm().addToFormEnvironment(name, value);
  }

  /**
   * Makes the component in its container in the current form, binds it there under its name and
   * runs its initializer, unless that is FALSE.
   */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initializer) throws Throwable {
    Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initializer != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initializer);
    }
    return component;
  }
}
