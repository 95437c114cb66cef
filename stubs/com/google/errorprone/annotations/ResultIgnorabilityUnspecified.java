// Stand-in for the annotation that Play services ship in the errorprone package and no registry
// serves: it only marks a method whose result callers may ignore.
package com.google.errorprone.annotations;

public @interface ResultIgnorabilityUnspecified {}
