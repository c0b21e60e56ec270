/*
 * Extends the standard DSTU3 Device with two extension elements: a schedulable flag and a list of
 * references that control access to the device. IDType gives a label for the device's identifier
 * type, and the SP_ constants name the search parameters. The accessors are plain and store
 * whatever object the caller passes, without copying it.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.Reference;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/Device")
public class Device extends org.hl7.fhir.dstu3.model.Device {

	/**
	 * min = 1 declares the element required for HAPI. Nothing in this class enforces that, and the
	 * field stays null until setSchedulable is called.
	 */
	@Child(name = "schedulable", type = { BooleanType.class }, order = 1, min = 1, max = 1, modifier = false)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/device-schedulable", isModifier = false, definedLocally = true)
	private BooleanType schedulable;

	public BooleanType getSchedulable() {
		return schedulable;
	}

	public void setSchedulable(BooleanType schedulable) {
		this.schedulable = schedulable;
	}

	@Child(name = "deviceaccess", type = { Reference.class }, order = 2, min = 1, max = Child.MAX_UNLIMITED, modifier = false)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/device-access", isModifier = false, definedLocally = true)
	private List<Reference> deviceAccess = new ArrayList<Reference>();

	public List<Reference> getDeviceAccess() {
		return deviceAccess;
	}

	public void setDeviceAccess(List<Reference> deviceAccess) {
		this.deviceAccess = deviceAccess;
	}

	/**
	 * toString gives the hyphenated label "RadOnc-Id", while name() and valueOf use the constant
	 * name RadOncId. Compare identifier-type text against toString(), not name().
	 */
	public enum IDType {
		/**
		 * RadOnc-Id
		 */
		RadOncId;

		@Override
		public String toString() {
			switch (this) {
			case RadOncId:
				return "RadOnc-Id";
			// Reached only if a constant is added without a matching case.
			default:
				return "?";
			}
		}
	}

	@SearchParamDefinition(name = "deviceid", path = "", description = "Identifier of Device")
	public static final String SP_DEVICE_ID = "deviceid";

	@SearchParamDefinition(name = "devicename", path = "", description = "Name of the Device")
	public static final String SP_DEVICE_NAME = "devicename";
	
	@SearchParamDefinition(name = "department", path = "", description = "Department of Device")
	public static final String SP_DEPARTMENT = "department";
}
