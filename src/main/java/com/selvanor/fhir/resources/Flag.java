/*
 * Registers the standard DSTU3 Flag under a custom profile and adds two search-parameter name
 * constants.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.ResourceDef;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/Flag")
public class Flag extends org.hl7.fhir.dstu3.model.Flag {

	public static final String SP_CODE = "code";
	
	public static final String SP_PATIENT_LIST = "patient_list";
}
