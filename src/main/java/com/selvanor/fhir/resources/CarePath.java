/*
 * A CarePlan subclass registered as its own resource type, CarePath, under its own profile URL,
 * adding no elements.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.CarePlan;

@ResourceDef(profile="http://selvanor.com/fhir/resources/CarePath", name="CarePath")
public class CarePath extends CarePlan {

}
