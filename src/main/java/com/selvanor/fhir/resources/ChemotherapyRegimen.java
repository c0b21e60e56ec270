/*
 * Defines a custom CarePlan-based resource type for a chemotherapy regimen: cycle count and
 * length, a published regimen code, the current cycle and day, plan use, line of treatment and
 * start cycle. It also exposes string constants for two extension URLs, search parameter names and
 * two locked includes for queries. Only the published regimen follows the DSTU3 model pattern of
 * fluent setter, has-check and auto-creating getter; the other fields use plain nullable
 * accessors.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.Include;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.CarePlan;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.Coding;
import org.hl7.fhir.dstu3.model.Configuration;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.StringType;

@ResourceDef(profile="http://selvanor.com/fhir/resources/ChemotherapyRegimen", name="ChemotherapyRegimen")
public class ChemotherapyRegimen extends CarePlan {

	/**
	 * Extension URL for the dosage quantity lost
	 */
	public static final String EXTENSION_DOSAGE_QUANTITY_LOST = "http://selvanor.com/fhir/StructureDefinition/patient-contact#dosageQuantityLost";

    /**
     * Extension URL for the dosage quantity dispensed
     */
    public static final String EXTENSION_DOSAGE_QUANTITY_DISPENSED = "http://selvanor.com/fhir/StructureDefinition/patient-contact#dosageQuantityDispensed";

	public static final String SP_PATIENT_SER = "patient";	

	/**
	 * Prefixed search parameters
	 */
	public static final String SP_PT_ID = "ptId";	

	/**
	 * Include for the patient
	 */
	public static final Include INCLUDE_PATIENT = new Include("ChemotherapyRegimen:patient").toLocked();

	/**
	 * The number of treatment cycles
	 */
	@Child(name = "numberOfCycles", type=IntegerType.class, order=1, summary=true) 
    @Description(shortDefinition="The number of treatment cycles"
    )
    protected IntegerType numberOfCycles;
	
	/**
	 * The duration in days of a cycle
	 */
	@Child(name = "cycleDuration", type = IntegerType.class, order=2, summary=true) 
    @Description(shortDefinition="The duration of a cycle in days"
    )
    protected IntegerType cycleDuration;

	/**
	 * Held as a CodeableConcept so the regimen code can carry its system and display; it is the
	 * only field here whose getter may create a value.
	 */
	@Child(name = "publishedRegimen", type = CodeableConcept.class, order=3, summary=true) 
    @Description(shortDefinition="Code that identifies a published regimen, such as AALL-0031"
    )
    protected CodeableConcept publishedRegimen;
	
	/**
	 * The current cycle of this regimen
	 */
	@Child(name = "currentCycle", type = IntegerType.class, order=4, summary=true) 
    @Description(shortDefinition="Current Cycle of Regimen"
    )
    protected IntegerType currentCycle;
	
	/**
	 * The day in the current cycle of this regimen
	 */
	@Child(name = "currentCycleDay", type = IntegerType.class, order=5, summary=true) 
    @Description(shortDefinition="Current Day of Current Cycle of Regimen"
    )
    protected IntegerType currentCycleDay;

	/**
	 * The treatment plan use
	 */
	@Child(name = "use", type=Coding.class, order=6, summary=true) 
    @Description(shortDefinition="Treatment Plan Use"
    )
    protected Coding use;

	/**
	 * The line of treatment
	 */
	@Child(name = "line", type=StringType.class, order=7, summary=true) 
    @Description(shortDefinition="Line of Treatment Plan"
    )
    protected StringType line;
	
	/**
	 * The Start cycle number of the treatment
	 */
	@Child(name = "startCycleNumber", type = IntegerType.class, order=8, summary=true) 
    @Description(shortDefinition="The Start cycle number of the treatment"
    )
    protected IntegerType startCycleNumber;

	/**
	 * Include for the support regimen
	 */
	public static final Include INCLUDE_SUPPORT_REGIMEN = new Include("ChemotherapyRegimen:supportRegimen").toLocked();

	/**
	 * When the field is null, the static Configuration flags decide: errorOnAutoCreate throws an
	 * Error, doAutoCreate stores a new empty CodeableConcept and returns it, and with neither set
	 * null is returned. Because the created object is kept in the field, codes added to the
	 * returned value stay on this resource.
	 */
	public CodeableConcept getPublishedRegimen() { 
		if (this.publishedRegimen == null)
			if (Configuration.errorOnAutoCreate())
				throw new Error("Attempt to auto-create ChemotherapyRegimen.publishedRegimen");
			else if (Configuration.doAutoCreate())
				this.publishedRegimen = new CodeableConcept();
		return this.publishedRegimen;
	}

	/**
	 * Returns this so calls can chain; passing null clears the field.
	 */
	public ChemotherapyRegimen setPublishedRegimen(CodeableConcept value) { 
		this.publishedRegimen = value;
		return this;
	}

	/**
	 * True only when a concept is present and not empty, so an empty concept left behind by the
	 * auto-creating getter still counts as absent.
	 */
	public boolean hasPublishedRegimen() { 
		return this.publishedRegimen != null && !this.publishedRegimen.isEmpty();
	}
	
	public IntegerType getNumberOfCycles() {
		return numberOfCycles;
	}

	public void setNumberOfCycles(IntegerType numberOfCycles) {
		this.numberOfCycles = numberOfCycles;
	}

	public IntegerType getCycleDuration() {
		return cycleDuration;
	}

	public void setCycleDuration(IntegerType cycleDuration) {
		this.cycleDuration = cycleDuration;
	}


	/**
	 * No range is enforced: currentCycle is not checked against numberOfCycles, nor
	 * currentCycleDay against cycleDuration, so cycle 7 of a 6-cycle regimen is stored as given.
	 */
	public IntegerType getCurrentCycle() {
		return currentCycle;
	}

	public void setCurrentCycle(IntegerType currentCycle) {
		this.currentCycle = currentCycle;
	}
	
	public IntegerType getCurrentCycleDay() {
		return currentCycleDay;
	}

	public void setCurrentCycleDay(IntegerType currentCycleDay) {
		this.currentCycleDay = currentCycleDay;
	}
	
	public Coding getUse() {
		return use;
	}

	public void setUse(Coding use) {
		this.use = use;
	}

	/**
	 * Line of treatment is kept as free text, not as a code or number.
	 */
	public StringType getLine() {
		return line;
	}

	public void setLine(StringType line) {
		this.line = line;
	}


	/**
	 * Unset reads as null, and nothing relates this value to currentCycle.
	 */
	public IntegerType getStartCycleNumber() {
		return startCycleNumber;
	}

	public void setStartCycleNumber(IntegerType startCycleNumber) {
		this.startCycleNumber = startCycleNumber;
	}
	
	
}
