/*
 * Defines a custom RequestGroup-based resource type for one chemotherapy treatment: its cycle
 * number and day, planned start, active flag and three repeating lists of references to
 * medications, prescriptions and administrations. Each list starts null and is created by the
 * first add call; the has methods scan for a non-empty entry, and hasSameCycleAs compares two
 * treatments by cycle position. Only getPrescriptions may create its list on read, under the
 * static Configuration flags.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.Configuration;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.IntegerType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.RequestGroup;

@ResourceDef(profile="http://selvanor.com/fhir/resources/ChemotherapyTreatment", name="ChemotherapyTreatment")
public class ChemotherapyTreatment extends RequestGroup {
	
	/**
	 * The cycle number of the treatment
	 */
	@Child(name = "cycleNumber", type=IntegerType.class, order=1, summary=true) 
    @Description(shortDefinition="The cycle number of the treatment"
    )
    protected IntegerType cycleNumber;
	
	/**
	 * The day in the cycle
	 */
	@Child(name = "cycleDay", type=IntegerType.class, order=2, summary=true) 
    @Description(shortDefinition="The cycle day of the treatment"
    )
    protected IntegerType cycleDay;

	/**
	 * List of Medication references associated with this Treatment
	 */
	@Child(name = "medication", type = Reference.class, order=3, min=0, max=Child.MAX_UNLIMITED, summary=true) 
	@Description(shortDefinition="List of Medications planned for the treatment")
	protected List<Reference> medications;

	/**
	 * The list of prescriptions associated with this treatment
	 */
	@Child(name = "prescription", type = Reference.class, order=4, min=0, max=Child.MAX_UNLIMITED, summary=true) 
	@Description(shortDefinition="List of prescriptions associated with the treatment")
	protected List<Reference> prescriptions;

	/**
	 * List of references to administrations
	 */
	@Child(name = "administration", type = Reference.class, order=5, min=0, max=Child.MAX_UNLIMITED, summary=true) 
	@Description(shortDefinition="The cycle day of the treatment")
	protected List<Reference> administrations;

	/**
	 * When the treatment is planned for
	 */
	@Child(name = "plannedStartDate", type=DateTimeType.class, order=6, summary=true) 
	@Description(shortDefinition="Planned Start Date")
	protected DateTimeType plannedStartDate;
		
	/**
	 * When the treatment is Active
	 */
	@Child(name = "active", type=BooleanType.class, order=7, summary=true) 
	@Description(shortDefinition="Active Indicator")
	protected BooleanType active;

	/**
	 * Compares cycle number and cycle day by deep value with the allow-null flag set, so a value
	 * missing or empty on both sides counts as equal. Cycle 2 day 8 against cycle 2 day 8 gives
	 * true; cycle 2 day 8 against cycle 2 with no day gives false. A null other throws
	 * NullPointerException.
	 */
	public boolean hasSameCycleAs(ChemotherapyTreatment other) {
		return compareDeep(cycleNumber, other.cycleNumber, true) && compareDeep(cycleDay, other.cycleDay, true);
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show up here; null drops all
	 * medications.
	 */
	public ChemotherapyTreatment setMedications(List<Reference> theMedications) { 
		this.medications = theMedications;
		return this;
	}

	/**
	 * True when at least one entry is non-empty: a list holding only blank references, such as
	 * ones made by addMedication() and never filled, reports false.
	 */
	public boolean hasMedications() { 
		if (this.medications == null)
			return false;
		for (Reference item : this.medications)
			if (!item.isEmpty())
				return true;
		return false;
	}

	/**
	 * Appends a fresh empty Reference and returns it for the caller to fill in, creating the list
	 * first when it is still null.
	 */
	public Reference addMedication() {
		Reference r = new Reference();
		if (this.medications == null)
			this.medications = new ArrayList<Reference>();
		this.medications.add(r);
		return r;
	}

	/**
	 * Returns this for chaining; a null argument is ignored and does not create the list.
	 */
	public ChemotherapyTreatment addMedication(Reference t) {
		if (t == null)
			return this;
		if (this.medications == null)
			this.medications = new ArrayList<Reference>();
		this.medications.add(t);
		return this;
	}
		
	/**
	 * @return List of references to the Prescriptions associated to this treatment
	 */

	public List<Reference> getPrescriptions() { 
		// A null list is handled by the static Configuration flags: errorOnAutoCreate throws an
		// Error, doAutoCreate stores and returns a new empty list, otherwise null is returned;
		// getMedications and getAdministrations instead return the field as is.
		if (this.prescriptions == null)
			if (Configuration.errorOnAutoCreate())
				throw new Error("Attempt to auto-create CarePlanActivityComponent.reference");
			else if (Configuration.doAutoCreate())
				this.prescriptions = new ArrayList<Reference>();
		return this.prescriptions;
	}

	public ChemotherapyTreatment setPrescriptions(List<Reference> thePrescriptions) { 
		this.prescriptions = thePrescriptions;
		return this;
	}

	/**
	 * Same scan as hasMedications: an absent or blank-only list gives false.
	 */
	public boolean hasPrescriptions() { 
		if (this.prescriptions == null)
			return false;
		for (Reference item : this.prescriptions)
			if (!item.isEmpty())
				return true;
		return false;
	}

	public Reference addPrescription() {
		Reference r = new Reference();
		if (this.prescriptions == null)
			this.prescriptions = new ArrayList<Reference>();
		this.prescriptions.add(r);
		return r;
	}

	/**
	 * Null is skipped, so this call never puts a null entry into the list.
	 */
	public ChemotherapyTreatment addPrescription(Reference t) {
		if (t == null)
			return this;
		if (this.prescriptions == null)
			this.prescriptions = new ArrayList<Reference>();
		this.prescriptions.add(t);
		return this;
	}

	/**
	 * Keeps the given list itself; setting null makes hasAdministrations return false.
	 */
	public ChemotherapyTreatment setAdministrations(List<Reference> theAdministrations) { 
		this.administrations = theAdministrations;
		return this;
	}

	public boolean hasAdministrations() { 
		if (this.administrations == null)
			return false;
		for (Reference item : this.administrations)
			if (!item.isEmpty())
				return true;
		return false;
	}

	public Reference addAdministration() {
		Reference r = new Reference();
		if (this.administrations == null)
			this.administrations = new ArrayList<Reference>();
		this.administrations.add(r);
		return r;
	}

	public ChemotherapyTreatment addAdministration(Reference t) {
		if (t == null)
			return this;
		if (this.administrations == null)
			this.administrations = new ArrayList<Reference>();
		this.administrations.add(t);
		return this;
	}

	public IntegerType getCycleNumber() {
		return cycleNumber;
	}

	public void setCycleNumber(IntegerType cycleNumber) {
		this.cycleNumber = cycleNumber;
	}
	
	public IntegerType getCycleDay() {
		return cycleDay;
	}

	public void setCycleDay(IntegerType cycleDay) {
		this.cycleDay = cycleDay;
	}

	/**
	 * Returns the stored list, or null when nothing has been set or added, so callers must check
	 * before iterating.
	 */
	public List<Reference> getMedications() {
		return medications;
	}

	public List<Reference> getAdministrations() {
		return administrations;
	}

	public DateTimeType getPlannedStartDate() {
		return plannedStartDate;
	}

	public void setPlannedStartDate(DateTimeType plannedStartDate) {
		this.plannedStartDate = plannedStartDate;
	}

	/**
	 * A BooleanType that may be null, so an unset flag differs from an explicit false.
	 */
	public BooleanType getActive() {
		return active;
	}

	public void setActive(BooleanType active) {
		this.active = active;
	}


}
