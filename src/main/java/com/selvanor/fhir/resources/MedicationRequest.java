/*
 * Extends the DSTU3 MedicationRequest model with two extension elements: a coded day of the week
 * and a dosage frequency held as a string. HAPI FHIR maps these annotated fields to and from
 * extensions when parsing or encoding. The accessors only read and write the fields, without
 * validation, and the setters return void, so they cannot be chained.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * Class object for Medication Request resource with R3 (DSTU3) spec support.
 *
 */
@ResourceDef(profile = "http://selvanor.com/fhir/resources/MedicationRequest")
public class MedicationRequest extends org.hl7.fhir.dstu3.model.MedicationRequest {
	
	/**
	 * MedicationRequest.dayOfWeek element
	 */
	@Child(name="dayOfWeek", type = { Coding.class }, order = 1)
	@Description(shortDefinition = "Day of Week on which action happens")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/medicalStatement-dayOfWeek",definedLocally = true,isModifier = false)
	private Coding dayOfWeek;
	
	/**
	 * MedicationRequest.frequency element
	 */
	@Child(name="frequency", type={CodeableConcept.class}, order=2)
	@Description(shortDefinition="Dosage Frequency")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/medicalStatement-frequency", definedLocally = true, isModifier = false)
	private StringType frequency;
	
	/**
	 * get method for MedicationRequest.dayOfWeek element
	 * 
	 * @return Coding : MedicationRequest.dayOfWeek element
	 * 
	 */
	public Coding getDayOfWeek() {
		return dayOfWeek;
	}
	
	/**
	 * 
	 * @param dayOfWeek MedicationRequest.dayOfWeek element
	 *
	 */
	public void setDayOfWeek(Coding dayOfWeek) {
		// Stores the Coding as given, so the object is shared with the caller; null removes the
		// value, and nothing checks that the code names a weekday.
		this.dayOfWeek = dayOfWeek;
	}
	
	
	/**
	 * get method for MedicationRequest.frequency element
	 * 
	 * @return StringType : MedicationRequest.frequency element
	 * 
	 */
	public StringType getFrequency() {
		return frequency;
	}
	
	/**
	 * @param frequency MedicationRequest.frequency element
	 *
	 */
	public void setFrequency(StringType frequency) {
		this.frequency = frequency;
	}
	

		
} // MedicationRequest
