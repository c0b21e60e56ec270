/*
 * Extends the DSTU3 MedicationStatement model with the same day-of-week and frequency extensions
 * that MedicationRequest carries, using the same extension identifiers. It also adds a reference
 * to whoever last modified the record. HAPI FHIR maps the annotated fields to and from extensions
 * during parsing and encoding, and the accessors below only read and write them.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * Class object for Medication Statement resource with R3 (DSTU3) spec support.
 *
 */
@ResourceDef(profile = "http://selvanor.com/fhir/resources/MedicationStatement")
public class MedicationStatement extends org.hl7.fhir.dstu3.model.MedicationStatement {
	
	/**
	 * MedicalStatement.dayOfWeek element
	 */
	@Child(name="dayOfWeek", type = { Coding.class }, order = 1)
	@Description(shortDefinition = "Day of Week on which action happens")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/medicalStatement-dayOfWeek",definedLocally = true,isModifier = false)
	private Coding dayOfWeek;
	
	/**
	 * MedicalStatement.frequency element
	 */
	@Child(name="frequency", type={CodeableConcept.class}, order=2)
	@Description(shortDefinition="Dosage Frequency")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/medicalStatement-frequency", definedLocally = true, isModifier = false)
	private StringType frequency;
	
	/**
	 * Protected rather than private like the other two fields, so subclasses can reach it
	 * directly; nothing here checks which kind of resource the Reference points to.
	 */
	@Child(name="lastModifiedBy", type={Reference.class}, order=3)
	@Description(shortDefinition="last modified by")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/resource-lastModifiedBy", definedLocally = true, isModifier = false)
	protected Reference lastModifiedBy;

	/**
	 * get method for MedicalStatement.dayOfWeek element
	 * 
	 * @return Coding : MedicalStatement.dayOfWeek element
	 * 
	 */
	public Coding getDayOfWeek() {
		return dayOfWeek;
	}
	
	/**
	 * 
	 * @param dayOfWeek MedicalStatement.dayOfWeek element
	 *
	 */
	public void setDayOfWeek(Coding dayOfWeek) {
		// Plain assignment: null clears the day of week, and the Coding object stays shared with
		// the caller.
		this.dayOfWeek = dayOfWeek;
	}
	
	
	/**
	 * get method for MedicalStatement.frequency element
	 * 
	 * @return StringType : MedicalStatement.frequency element
	 * 
	 */
	public StringType getFrequency() {
		return frequency;
	}
	
	/**
	 * @param frequency MedicalStatement.frequency element
	 *
	 */
	public void setFrequency(StringType frequency) {
		this.frequency = frequency;
	}

	public Reference getLastModifiedBy() {
		return lastModifiedBy;
	}

	/**
	 * Plain assignment with no check; null clears the value, and the caller keeps sharing the
	 * Reference object it passed in.
	 */
	public void setLastModifiedBy(Reference lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

} // MedicationStatement
