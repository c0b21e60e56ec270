/*
 * Registers the standard DSTU3 DiagnosticReport under a custom profile and adds no elements.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.ResourceDef;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/DiagnosticReport")
public class DiagnosticReport extends org.hl7.fhir.dstu3.model.DiagnosticReport {
}
